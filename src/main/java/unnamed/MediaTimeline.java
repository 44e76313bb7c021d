/*
 * Abstract timeline of windows and periods: subclasses supply counts, index lookups and period
 * uids, and this class builds equality, hashing, window and period navigation, and the mapping
 * from a window position to a period uid and offset on top of them. The code relies on lookups
 * filling the Window and Period objects passed in, so one scratch pair is reused across a loop and
 * read after each call. Window navigation here is linear: first is 0, last is count - 1, and -1
 * means no window. The base methods accept a shuffle flag but ignore it.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;

import java.util.Objects;

public abstract class MediaTimeline
{
    public static final MediaTimeline EMPTY = new EmptyMediaTimeline();

    static
    {
        // Reading the value makes sure its class is initialized together with this one
        int unused = CipherConstants.value;
    }

    protected MediaTimeline()
    {
    }

    public MediaTimeline( int i )
    {
    }

    /**
     * getPeriodByUid passes the result straight to getPeriod without checking it.
     */
    public abstract int getIndexOfPeriod( Object uid );

    public abstract int getPeriodCount();

    /**
     * Calls that later read period.uid or compare whole periods pass setIds true; calls that read
     * only positions or windowIndex pass false.
     */
    public abstract Period getPeriod( int periodIndex, Period period, boolean setIds );

    public abstract int getWindowCount();

    /**
     * Every call in this class passes 0 for the projection, except getPeriodPositionUs, which
     * forwards its caller's value.
     */
    public abstract Window getWindow( int windowIndex, Window window, long defaultPositionProjectionUs );

    public abstract Object getUidOfPeriod( int periodIndex );

    @Override
    public boolean equals( Object obj )
    {
        boolean equal = true;
        if( this == obj )
        {
            return true;
        }
        // From here, any path that falls through the nested checks ends at the final return with
        // false.
        equal = false;
        if( obj instanceof MediaTimeline )
        {
            MediaTimeline mediaTimeline = (MediaTimeline) obj;
            // Counts are compared first, so the index loops below stay inside the other timeline's
            // range.
            if( mediaTimeline.getWindowCount() == getWindowCount() && mediaTimeline.getPeriodCount() == getPeriodCount() )
            {
                // Each side gets its own scratch objects, because each lookup overwrites the
                // object it is given.
                Window window = new Window();
                Period period = new Period();
                Window window2 = new Window();
                Period period2 = new Period();
                for( int i = 0; i < getWindowCount(); i++ )
                {
                    if( !getWindow( i, window, 0 ).equals( mediaTimeline.getWindow( i, window2, 0 ) ) )
                    {
                        return false;
                    }
                }
                for( int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++ )
                {
                    if( !getPeriod( periodIndex, period, true ).equals( mediaTimeline.getPeriod( periodIndex, period2, true ) ) )
                    {
                        return false;
                    }
                }
                // After the element checks, the traversal order must also match: the first and
                // last indexes, then each next step in repeat mode 0 with shuffle on.
                int firstWindowIndex = getFirstWindowIndex( true );
                if( firstWindowIndex == mediaTimeline.getFirstWindowIndex( true ) )
                {
                    int lastWindowIndex = getLastWindowIndex( true );
                    if( lastWindowIndex == mediaTimeline.getLastWindowIndex( true ) )
                    {
                        // For an empty timeline, first and last are both -1, so the loop is
                        // skipped and the timelines count as equal.
                        while( firstWindowIndex != lastWindowIndex )
                        {
                            int nextWindowIndex = getNextWindowIndex( firstWindowIndex, 0, true );
                            if( nextWindowIndex != mediaTimeline.getNextWindowIndex( firstWindowIndex, 0, true ) )
                            {
                                return false;
                            }
                            firstWindowIndex = nextWindowIndex;
                        }
                        return true;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public int hashCode()
    {
        Window window = new Window();
        Period period = new Period();
        // The seed is 217 + window count, and each window hash is folded in with multiplier 31;
        // windows hashing h0 and h1 give ((217+2)*31+h0)*31+h1. Int overflow simply wraps.
        int windowCount = getWindowCount() + 217;
        for( int i = 0; i < getWindowCount(); i++ )
        {
            windowCount = ( windowCount * 31 ) + getWindow( i, window, 0 ).hashCode();
        }
        int periodCount = ( windowCount * 31 ) + getPeriodCount();
        for( int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++ )
        {
            periodCount = ( periodCount * 31 ) + getPeriod( periodIndex, period, true ).hashCode();
        }
        // Mixes in the sequence of window indexes. The walk ends when getNextWindowIndex returns
        // -1 after the last window in repeat mode 0.
        int firstWindowIndex = getFirstWindowIndex( true );
        while( firstWindowIndex != -1 )
        {
            periodCount = ( ( periodCount * 31 ) + firstWindowIndex );
            firstWindowIndex = getNextWindowIndex( firstWindowIndex, 0, true );
        }
        return periodCount;
    }

    /**
     * repeatMode 0 returns -1 after the last window, 1 stays on the same window, and 2 wraps from
     * the last window to the first; any other value throws IllegalStateException. With 3 windows,
     * index 2 gives -1, 2 and 0 for modes 0, 1 and 2.
     */
    public int getNextWindowIndex( int windowIndex, int repeatMode, boolean shuffleModeEnabled )
    {
        if( repeatMode == 0 )
        {
            if( windowIndex == getLastWindowIndex( shuffleModeEnabled ) )
            {
                return -1;
            }
            return windowIndex + 1;
        } else if( repeatMode != 1 )
        {
            if( repeatMode != 2 )
            {
                throw new IllegalStateException();
            } else if( windowIndex == getLastWindowIndex( shuffleModeEnabled ) )
            {
                return getFirstWindowIndex( shuffleModeEnabled );
            } else
            {
                return windowIndex + 1;
            }
        } else
        {
            return windowIndex;
        }
    }

    /**
     * Uses the non-shuffled first index and takes no repeat mode, so the first window gives -1 and
     * any other gives one less.
     */
    public int getPreviousWindowIndex( int windowIndex )
    {
        return windowIndex == getFirstWindowIndex( false ) ? -1 : windowIndex - 1;
    }

    public int getFirstWindowIndex( boolean shuffleModeEnabled )
    {
        if( getWindowCount() == 0 )
        {
            return -1;
        }
        return 0;
    }

    public int getLastWindowIndex( boolean shuffleModeEnabled )
    {
        if( getWindowCount() == 0 )
        {
            return -1;
        }
        return getWindowCount() - 1;
    }

    /**
     * Stays in the current window until its last period, then moves to the first period of the
     * next window for the given modes, or returns -1 when there is none. For a window holding
     * periods 3 to 5, period 4 gives 5 and period 5 moves on. The given period and window are
     * overwritten.
     */
    public final int getNextPeriodIndex( int periodIndex, Period period, Window window, int repeatMode, boolean shuffleModeEnabled )
    {
        int windowIndex = getPeriod( periodIndex, period, false ).windowIndex;
        int lastPeriodIndex = getWindow( windowIndex, window, 0 ).lastPeriodIndex;
        if( lastPeriodIndex != periodIndex )
        {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex( windowIndex, repeatMode, shuffleModeEnabled );
        if( nextWindowIndex == -1 )
        {
            return -1;
        }
        return getWindow( nextWindowIndex, window, 0 ).firstPeriodIndex;
    }

    /**
     * Returns the uid of the period that holds a window-relative position, paired with the offset
     * inside that period. The offset is clamped to at least 0, and to at most durationUs - 1 when
     * the duration is known.
     */
    public final Pair getPeriodPositionUs( Window window, Period period, int windowIndex, long positionUs, long defaultPositionProjectionUs )
    {
        int windowCount = getWindowCount();
        if( windowIndex < 0 || windowIndex >= windowCount )
        {
            throw new IndexOutOfBoundsException( IndexMessages.outOfBounds( windowIndex, windowCount ) );
        }
        getWindow( windowIndex, window, defaultPositionProjectionUs );
        // When positionUs equals -9223372036854775807L, the window's default position is used; if
        // that holds the same value, null is returned.
        if( positionUs == -9223372036854775807L )
        {
            positionUs = window.defaultPositionUs;
            if( positionUs == -9223372036854775807L )
            {
                return null;
            }
        }
        // Scans from the window's first period, advancing while not at the last period and the
        // start differs from positionUs, and stops before a period that starts after it. With
        // periods starting at 0, 100 and 250, positionUs 180 stops at the one starting at 100.
        int periodIndex = window.firstPeriodIndex;
        getPeriod( periodIndex, period, false );
        while( periodIndex < window.lastPeriodIndex && period.positionInWindowUs != positionUs )
        {
            int nextPeriodIndex = periodIndex + 1;
            if( getPeriod( nextPeriodIndex, period, false ).positionInWindowUs > positionUs )
            {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // Reloads the chosen period with ids, because a break leaves the next period in the object
        // and the uid is needed.
        getPeriod( periodIndex, period, true );
        long periodPositionUs = positionUs - period.positionInWindowUs;
        long durationUs = period.durationUs;
        // positionUs 180 in a period starting at 100 with duration 50 gives min(80, 49) = 49.
        if( durationUs != -9223372036854775807L )
        {
            periodPositionUs = Math.min( periodPositionUs, durationUs - 1 );
        }
        Object uid = period.uid;
        Objects.requireNonNull( uid );
        // The zero floor covers a position that lies before the first period's start.
        return Pair.create( uid, Math.max( 0L, periodPositionUs ) );
    }

    public Period getPeriodByUid( Object uid, Period period )
    {
        return getPeriod( getIndexOfPeriod( uid ), period, true );
    }
}
