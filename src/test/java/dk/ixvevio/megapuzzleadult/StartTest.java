package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStart() throws Exception {
        Player p = Player.startFresh();
        assertEquals("pakke", main._backb);
        assertTrue(Player.latestDialog().isShowing());
        assertEquals("Instructions", String.valueOf(org.robolectric.Shadows.shadowOf(Player.latestDialog()).getTitle()));
    }
}
