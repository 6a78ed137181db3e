/**
 * A class with no fields or methods, and nothing here refers to it.
 */
public class SHA {
}
