/*
 * Track selector shared by every player. When b of the parameters is 0 it returns no renderer
 * configs and no selections; otherwise it selects track 0 of the first group in c with config
 * chl.a.
 */
package unnamed;

import androidx.media3.common.Timeline;

final class EmptyTrackSelector extends dcf {
	
	@Override
    public final dcg o(final chk[] array, final czo trackSelectorParams, final cxh format2, final Timeline mediaTimeline) {
        if (trackSelectorParams.b == 0) {
            return new dcg(new chl[0], new dby[0], btv.a, null);
        }
        final azrm c = trackSelectorParams.c;
        final btp firstGroup = (btp) c.get(0);
        return new dcg(new chl[] { chl.a }, new dby[] { new dbz((btp) c.get(0), 0, 0, null) }, btv.a, null);
    }

	@Override
	public final void p(final Object o) {
	}

	public EmptyTrackSelector() {
		super(0);
	}
}
