/*
 * Asks DeviceIdUtils twice for the Robolectric application's id and expects a nonempty id that is
 * the same both times.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilsTest {

    @Test
    public void deviceIdIsStableAcrossCalls() {
        Application app = RuntimeEnvironment.getApplication();
        String id = DeviceIdUtils.getDeviceId(app);

        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdUtils.getDeviceId(app));
    }
}
