/*
 * Android activity with no code of its own; Capacitor's BridgeActivity supplies all its behavior
 * by hosting the web app.
 */
package tz.co.absolutesolutions.projectcosting;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
