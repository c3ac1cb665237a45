/*
 * Watches for system setting changes and turns each one into a volume push when the music stream
 * level has moved. onChange reads the current music volume as a fraction, compares it with
 * lastVolume, and on a difference stores it and calls pushVolumeToDevices. That method writes the
 * level into the shared DeviceState and sends it to every device in the state's group.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

import app.util.AppHelper;

import app.device.RemoteDevice;

import app.devicestate.DeviceState;
import app.devicestate.DeviceStates;
import app.devicestate.DeviceVolumeControl;

import app.connection.DeviceConnection;

public final class VolumeObserver extends ContentObserver {
  public final AudioManager audioManager;
  public final Context context;
  public final AppHelper mediaSettings;
  public final DeviceState deviceState;
  /**
   * Last fraction sent, starting at 0, so the first change to any non-zero level is pushed.
   */
  public float lastVolume;

  public VolumeObserver(Handler handler, Context context, AppHelper mediaSettings,
      DeviceState deviceState) {

    super(handler);
    this.context = context;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    this.mediaSettings = mediaSettings;
    this.deviceState = deviceState;
  }

  /**
   * Returns current over maximum for STREAM_MUSIC, for example 7 of 15 gives about 0.467.
   */
  public final float getVolumeFraction() {
    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    // A zero maximum or zero current level gives 0 and avoids dividing by zero; the result is
    // capped at 1.
    return Math.min(1, maxVolume > 0 && currentVolume > 0 ? (float) currentVolume / maxVolume : 0);
  }

  public final void pushVolumeToDevices() {
    deviceState.level = lastVolume;

    // A missing group is replaced by DeviceStates.EMPTY, so the loop below has a collection to
    // read.
    if (deviceState.group == null) {
      deviceState.group = DeviceStates.EMPTY;
    }

    // Each device gets the same fraction together with its own connection id, through the target
    // of that connection.
    for (Iterator iterator = Collections.unmodifiableCollection(deviceState.group.devices).iterator(); iterator.hasNext();) {
      RemoteDevice remoteDevice = (RemoteDevice) iterator.next();
      DeviceConnection connection = remoteDevice.connection;
      DeviceVolumeControl.instance.invoke(connection.getTarget(), "setDeviceVolume", lastVolume, connection.id);
    }
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);

    float volume = getVolumeFraction();

    // Exact float comparison, so only a real change in the stream level causes a push.
    if (volume != lastVolume) {
      lastVolume = volume;
      pushVolumeToDevices();
    }
  }
}
