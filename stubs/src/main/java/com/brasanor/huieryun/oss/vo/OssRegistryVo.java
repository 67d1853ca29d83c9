/* Stand-in for the maker's framework: the object storage settings, bound from huieryun.ossregistryvo.* */
package com.brasanor.huieryun.oss.vo;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "huieryun.ossregistryvo")
public class OssRegistryVo {
    /** Base URL of the stored objects. */
    private String endpoint = "http://localhost:8080/stubs/oss";
    private String bucketName = "cube";
    private String dir = "";

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
