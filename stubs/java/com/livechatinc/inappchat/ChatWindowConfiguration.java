// Stand-in for LiveChat chat window (com.livechatinc.inappchat, not on Maven Central). The chat
// service itself is not rebuilt here:
// the settings a chat session starts with.
package com.livechatinc.inappchat;

import java.util.HashMap;
import java.util.Map;

public class ChatWindowConfiguration {
    final String licenceNumber;
    final String groupId;
    final String visitorName;
    final Map<String, String> customParams;

    private ChatWindowConfiguration(Builder b) {
        licenceNumber = b.licenceNumber;
        groupId = b.groupId;
        visitorName = b.visitorName;
        customParams = b.customParams;
    }

    public static class Builder {
        private String licenceNumber;
        private String groupId;
        private String visitorName;
        private Map<String, String> customParams = new HashMap<>();

        public Builder setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setVisitorName(String visitorName) {
            this.visitorName = visitorName;
            return this;
        }

        public Builder setCustomParams(HashMap<String, String> params) {
            customParams = params != null ? new HashMap<>(params) : new HashMap<>();
            return this;
        }

        public ChatWindowConfiguration build() {
            return new ChatWindowConfiguration(this);
        }
    }
}
