/*
 * A checked failure that a badger reports when it cannot set the count.
 */
package badger;

public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }
}
