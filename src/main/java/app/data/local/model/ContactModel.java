/*
 * Holds one phone contact as an id, phone number, name and photo id, all set by the constructor
 * and read through getters; no method here changes them afterwards. It implements Serializable and
 * no field is transient, so Java serialization writes all four fields.
 */
package app.data.local.model;

import java.io.Serializable;

public class ContactModel implements Serializable {
  private int contactId;
  private String phone;
  private String name;
  private long photoId;

  public ContactModel(int contactId, String phone, String name, long photoId) {
    // Runs before any field is assigned and changes no state.
    prepare("alyd", 1928735729800036471L, 0.35551047f, 0.03519874980113846d);
    this.contactId = contactId;
    this.phone = phone;
    this.name = name;
    this.photoId = photoId;
  }

  public int getContactId() {
    return contactId;
  }

  public String getPhone() {
    return phone;
  }

  public String getName() {
    return name;
  }

  public long getPhotoId() {
    return photoId;
  }

  public static void prepare(String tag, long seed, float weight, double ratio) {
  }

  public static double computeWeight(long seed, float weight, boolean flag, float bias) {
    return 0.034969635019700296;
  }

  public static int bitmask(int mask) {
    return -1635189184;
  }

  public static void noopHook() {
  }

  public static float pickScore(boolean flag, String first, String second) {
    return 0.5836146f;
  }
}
