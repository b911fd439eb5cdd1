/*
 * Gson request body holding a nullable list of relation ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RelationIdRequest(
    @SerializedName("relationIdList")
    val relationIdList: List<Long>?
)
