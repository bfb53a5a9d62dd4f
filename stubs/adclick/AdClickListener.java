// Stand-in for the vivo ad SDK (not served): the click-listener type of its video ad view (the app names only the type).
package adclick;

public interface AdClickListener {
}
