/* Stand-in for the maker's framework: the external dispatch targets, each with its MQ topic and tag. */
package com.brasanor.cube.component.track.commons.constant.pcp;

public enum ExternalDispatchBaseEnum {
    API_EAS010("EXTERNAL_DISPATCH_TOPIC", "API_EAS010");

    private final String topicKey;
    private final String tagKey;

    ExternalDispatchBaseEnum(String topicKey, String tagKey) {
        this.topicKey = topicKey;
        this.tagKey = tagKey;
    }

    public String getTopicKey() {
        return topicKey;
    }

    public String getTagKey() {
        return tagKey;
    }
}
