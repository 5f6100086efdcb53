package com.renmefen.GyverString;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The LED display, played by Robolectric's Bluetooth shadows: its pairing, its link and what crosses it. */
final class Display {
    static final String ADDRESS = "00:11:22:33:44:55";
    static final String NAME = "Matrix";

    private Display() {
    }

    /** Turns Bluetooth on and pairs devices given as address, name, address, name, ... */
    static void pair(String... addressesAndNames) {
        Set<BluetoothDevice> devices = new LinkedHashSet<>();
        for (int i = 0; i < addressesAndNames.length; i += 2) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance(addressesAndNames[i]);
            shadowOf(device).setName(addressesAndNames[i + 1]);
            devices.add(device);
        }
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(devices);
    }

    /** Connects the screen to the display as a user would, and drops the settings that it sends first. */
    static void connect(Screen1 screen) throws IOException {
        pair(ADDRESS, NAME);
        screen.connect_btn.view.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        received();
    }

    /** The link's socket: the shadows hand every device the same one. */
    static BluetoothSocket socket() throws IOException {
        return ShadowBluetoothDevice.newInstance(ADDRESS).createRfcommSocketToServiceRecord(null);
    }

    /** What the app sent since the last call. */
    static String received() throws IOException {
        InputStream sink = shadowOf(socket()).getOutputStreamSink();
        return new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8);
    }

    static void answer(String text) throws IOException {
        shadowOf(socket()).getInputStreamFeeder().write(text.getBytes(StandardCharsets.UTF_8));
    }

    static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
