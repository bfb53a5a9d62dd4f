package callback;

/**
 * Result of a contact lookup (app.util.SystemUtils.findContactByPhone): the contact found, or
 * fail when there is none.
 */
public interface ContactLoadCallback<T> {
    void onSuccess(T result);

    void fail();
}
