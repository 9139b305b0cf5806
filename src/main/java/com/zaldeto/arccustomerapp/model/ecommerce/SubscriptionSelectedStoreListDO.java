/*
 * Wraps a list of subscription slots chosen by the user, each one a day, a slot id and a start and
 * end time. The list is a public field with a getter and setter that return and store the same
 * reference. The entries carry no Gson annotations, unlike the SubscriptionSlot model they
 * resemble.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

public class SubscriptionSelectedStoreListDO {

    /**
     * Public and uninitialised, so it stays null until assigned.
     */
    public List<SubscriptionSelectedStoreList> subscriptionSelectedStoreLists;

    public List<SubscriptionSelectedStoreList> getSubscriptionSelectedStoreLists() {
        return subscriptionSelectedStoreLists;
    }

    public void setSubscriptionSelectedStoreLists(List<SubscriptionSelectedStoreList> subscriptionSelectedStoreLists) {
        this.subscriptionSelectedStoreLists = subscriptionSelectedStoreLists;
    }
    public static class SubscriptionSelectedStoreList{
        /**
         * These four fields are package-private, so other classes in this package can read and
         * write them without the accessors.
         */
        String slotDay;
        String slotId;
        String slotStartTime;
        String slotEndTime;

        /**
         * The argument order is day, id, start, end. Swapping two String arguments still compiles.
         */
        public SubscriptionSelectedStoreList(String slotDay, String slotId, String slotStartTime, String slotEndTime) {
            this.slotDay = slotDay;
            this.slotId = slotId;
            this.slotStartTime = slotStartTime;
            this.slotEndTime = slotEndTime;
        }

        public String getSlotDay() {
            return slotDay;
        }

        public String getSlotEndTime() {
            return slotEndTime;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getSlotStartTime() {
            return slotStartTime;
        }

        public void setSlotDay(String slotDay) {
            this.slotDay = slotDay;
        }

        public void setSlotEndTime(String slotEndTime) {
            this.slotEndTime = slotEndTime;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public void setSlotStartTime(String slotStartTime) {
            this.slotStartTime = slotStartTime;
        }
    }
}
