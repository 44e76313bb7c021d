package com.google.android.libraries.youtube.player.sequencer.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.android.libraries.youtube.player.sequencer.navigation.VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OmegaSequencerStateTest {

    @Test
    public void sequencerStateSurvivesAParcelWithItsNavigatorPosition() {
        OmegaSequencerState state = new OmegaSequencerState(null, null, null, null, true,
                new VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState(null, 3));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);

        OmegaSequencerState restored = parcel.readParcelable(OmegaSequencerState.class.getClassLoader());
        assertTrue(restored.autoplay);
        assertNull(restored.playerResponse);
        assertEquals(3, ((VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState) restored.navigatorState).index);
        parcel.recycle();
    }
}
