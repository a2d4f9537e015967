package provision;

/**
 * A view of the activity component that its users ask for by this type.
 */
public interface Provider2 {
}
