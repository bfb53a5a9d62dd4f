/*
 * An empty class with only a no-argument constructor that does nothing.
 */
package app.config2;

public class Placeholder {

  public Placeholder() {
  
  }

}
