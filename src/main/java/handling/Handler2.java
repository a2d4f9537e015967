package handling;

/**
 * A view of the activity component that its users ask for by this type.
 */
public interface Handler2 {
}
