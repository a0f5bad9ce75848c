package elsaren.expower;

import android.app.admin.DeviceAdminReceiver;

/**
 * デバイスの管理者権限
 */
public class Admin extends DeviceAdminReceiver {
}
