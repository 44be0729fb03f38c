// Stand-in for the Pangle ad SDK's ad request: the code id, the accepted image size, the load type.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public String codeId;
    public int width;
    public int height;
    public TTAdLoadType loadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.loadType = type;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
