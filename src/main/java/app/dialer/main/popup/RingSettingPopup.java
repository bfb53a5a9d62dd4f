package app.dialer.main.popup;

/**
 * The ringtone-setting popup that the call-show detail list keeps a slot for.
 */
public class RingSettingPopup {
}
