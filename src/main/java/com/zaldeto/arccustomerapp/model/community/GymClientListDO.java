/*
 * Holds a Gson-mapped member listing: a total carried as a string and a list of member records,
 * each exposing its JSON fields through plain getters and setters. The member record type is also
 * the element type of the referrals list in the same package.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GymClientListDO {

    /**
     * Kept as the raw string from the response, so a caller wanting a number must parse it; an
     * absent key leaves null.
     */
    @SerializedName("TotalMembers")
    private String totalClients;
    /**
     * Stays null when the response has no AllMembers key, so callers need a null check before
     * iterating.
     */
    @SerializedName("AllMembers")
    private List<AllClient> allClients = null;

    public List<AllClient> getAllClients() {
        return allClients;
    }

    public String getTotalClients() {
        return totalClients;
    }

    public void setAllClients(List<AllClient> allClients) {
        this.allClients = allClients;
    }

    public void setTotalClients(String totalClients) {
        this.totalClients = totalClients;
    }

    /**
     * The field names differ from the JSON keys. Only the SerializedName annotations tie each
     * field to its key, so renaming a field keeps parsing intact, but changing an annotation
     * changes what is read.
     */
    public class AllClient {

        @SerializedName("MemberCreatedAt")
        private String clientCreatedAt;
        @SerializedName("MemberName")
        private String clientName;
        @SerializedName("MemberProfilePic")
        private String clientProfilePic;
        @SerializedName("MemberUserId")
        private String clientUserId;
        @SerializedName("MutualStatus")
        private String mutualStatus;
        @SerializedName("MemberType")
        private String userType;

        public String getClientCredatedAt() {
            return clientCreatedAt;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClientProfilePic() {
            return clientProfilePic;
        }

        public String getClientUserId() {
            return clientUserId;
        }

        public String getMutualStatus() {
            return mutualStatus;
        }

        public String getUserType() {
            return userType;
        }

        public void setClientCredatedAt(String clientCreatedAt) {
            this.clientCreatedAt = clientCreatedAt;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientProfilePic(String clientProfilePic) {
            this.clientProfilePic = clientProfilePic;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }

        public void setMutualStatus(String mutualStatus) {
            this.mutualStatus = mutualStatus;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

    }
}
