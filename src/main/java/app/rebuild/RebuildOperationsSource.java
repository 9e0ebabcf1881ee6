/*
 * One method returning RebuildOperation lists for a user id and build id.
 */
package app.rebuild;

import java.util.List;

import operations.RebuildOperation;

public interface RebuildOperationsSource {
    List<RebuildOperation> getRebuildOperationsIfCurrentUser(String userId, String buildId);
}
