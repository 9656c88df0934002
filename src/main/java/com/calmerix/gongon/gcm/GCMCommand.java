package com.calmerix.gongon.gcm;

import android.content.Context;

/**
 * Each subclass handles one kind of incoming message, given its type and data as strings.
 */
public abstract class GCMCommand {

  /**
   * Execute some command action.
   *
   * @param context Context for application
   * @param type Type of notification.
   * @param data data value
   */
  public abstract void execute(Context context, String type, String data);
}
