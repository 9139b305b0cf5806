/*
 * Holds a list of per-store time slots, where each StoreSlotsDetails entry is built through a
 * six-argument constructor and then read or changed through plain accessors. The outer list is a
 * public field, so callers can read or replace it directly as well as through the getter and
 * setter. Neither path copies the list, so changes made through one reference show through every
 * other.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

public class StoreSlotsListDO {

    /**
     * Public and uninitialised, so it stays null until a caller assigns it.
     */
    public List<StoreSlotsDetails> storeSlotsDetails;

    public List<StoreSlotsDetails> getStoreSlotsDetails() {
        return storeSlotsDetails;
    }

    public void setStoreSlotsDetails(List<StoreSlotsDetails> storeSlotsDetails) {
        this.storeSlotsDetails = storeSlotsDetails;
    }

    public static class StoreSlotsDetails{
        private String slotDate;
        private String slotDay;
        private String slotEndTime;
        private String slotId;
        private String slotStartTime;
        private String storeId;

        /**
         * The argument order (storeId, slotId, slotDate, slotDay, start, end) differs from the
         * field order above. Callers must follow this order, because swapping two String arguments
         * still compiles.
         */
        public StoreSlotsDetails(String storeId, String slotId, String slotDate, String slotDay, String slotStartTime, String slotEndTime) {
            this.storeId = storeId;
            this.slotId = slotId;
            this.slotDate = slotDate;
            this.slotDay = slotDay;
            this.slotStartTime = slotStartTime;
            this.slotEndTime = slotEndTime;
        }

        public String getSlotDate() {
            return slotDate;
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

        public String getStoreId() {
            return storeId;
        }

        public void setSlotDate(String slotDate) {
            this.slotDate = slotDate;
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

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
