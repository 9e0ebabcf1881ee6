package operations;

/**
 * One operation of a rebuild, as RebuildOperationsSource lists them.
 */
public class RebuildOperation {
}
