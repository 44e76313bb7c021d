/*
 * Player listener whose callbacks all do nothing except the timeline callback q. Whenever a
 * non-empty timeline arrives, q copies the first window's start and end into the video's
 * PlaybackTimes.
 */
package unnamed;

final class PlayerEventListener implements btf {
    final Video video;

    public PlayerEventListener(final Video v) {
        video = v;
    }

    @Override
    public final void a(final brl audioAttributesWrapper) {
    }

    @Override
    public final void b(final int n) {
    }

    @Override
    public final void c(final bth positionInfo, final bte positionInfo2) {
    }

    @Override
    public final void d(final boolean b) {
    }

    @Override
    public final void e(final boolean b) {
    }

    @Override
    public final void f(final bsv playbackError) {
    }

    @Override
    public final void g(final boolean b, final int n) {
    }

    @Override
    public final void h(final btb playbackParameters) {
    }

    @Override
    public final void i(final int n) {
    }

    @Override
    public final void j(final int n) {
    }

    @Override
    public final void k(final bta metadataWrapper) {
    }

    @Override
    public final void l(final bta metadataWrapper) {
    }

    @Override
    public final void m(final boolean b, final int n) {
    }

    @Override
    public final void n(final btg positionInfo, final btg positionInfo2, final int n) {
    }

    @Override
    public final void o(final boolean b) {
    }

    @Override
    public final void p(final int n, final int n2) {
    }

    @Override
    public final void q(final bto mediaTimeline, final int n) {
        // An empty timeline leaves the stored times unchanged.
        if (mediaTimeline.c() > 0) {
            final btn mediaWindow = mediaTimeline.e(0, new btn(), 0L);
            final PlaybackTimes times = video.getTimes();
            final long q = mediaWindow.q;
            int ignored = bxx.a;
            long startSeconds;
            // The two sentinel values are copied as they are so that dividing does not turn them
            // into ordinary numbers; every other value is divided by 1000, e.g. q = 2,000,000
            // gives startSeconds = 2,000.
            if (q == -9223372036854775807L || q == Long.MIN_VALUE) {
                startSeconds = q;
            } else {
                startSeconds = q / 1000L;
            }
            times.startSeconds = startSeconds;
            // The end is start plus the window's n field, scaled the same way: with q = 2,000,000
            // and n = 10,000,000 the sum 12,000,000 gives endSeconds = 12,000.
            final long n2 = mediaWindow.q + mediaWindow.n;
            long endSeconds;
            if (n2 == -9223372036854775807L || n2 == Long.MIN_VALUE) {
                endSeconds = n2;
            } else {
                endSeconds = n2 / 1000L;
            }
            times.endSeconds = endSeconds;
        }
    }

    @Override
    public final void r(final btv trackGroupArray) {
    }

    @Override
    public final void s(final buc decoderInputFormat) {
    }

    @Override
    public final void t(final float n) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x(final int n) {
    }

    @Override
    public final void y() {
    }
}
