/*
 * Base class for per-service settings: a service name, a base address and a request-verification
 * flag, plus buildRequestUrl, which joins the address with an API string. Subclasses such as
 * E3MYConfig and FinanceZTConfig are bound by Spring Boot under their own prefixes, and that
 * binding also fills these inherited fields through the setters here. equals, canEqual and
 * hashCode cover only the three fields declared in this class.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.StringUtils;

public class ExternalConfig {

    @ApiModelProperty(name = "serviceName", value = "服务名称")
    private String serviceName;

    @ApiModelProperty(name = "serviceAddress", value = "服务地址")
    private String serviceAddress;

    /**
     * Starts as true and keeps that value unless a bound property or a setter changes it; because
     * it is a Boolean, it can also be set to null.
     */
    @ApiModelProperty(name = "requestVerify", value = "是否开启请求验证")
    private Boolean requestVerify = true;

    /**
     * Picks one of three results. A blank api (null, empty or whitespace) gives serviceAddress
     * alone. An api containing http anywhere is treated as complete and returned unchanged.
     * Otherwise, serviceAddress and api are joined with no separator added, so address A and api
     * /x give A/x.
     */
    public String buildRequestUrl(final String api) {
        if (StringUtils.isBlank(api)) {
            return serviceAddress;
        }
        if (api.contains("http")) {
            return api;
        }
        // If serviceAddress is null here, string concatenation produces the text null followed by
        // api.
        return this.serviceAddress + api;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceAddress() {
        return this.serviceAddress;
    }

    public Boolean getRequestVerify() {
        return this.requestVerify;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceAddress(final String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setRequestVerify(final Boolean requestVerify) {
        this.requestVerify = requestVerify;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExternalConfig)) {
            return false;
        }
        final ExternalConfig other = (ExternalConfig) o;
        // Asking other.canEqual(this) keeps equality symmetric: comparing an ExternalConfig with a
        // FinanceZTConfig fails here because the subclass's canEqual rejects a plain
        // ExternalConfig, just as the reverse comparison fails.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$requestVerify = this.getRequestVerify();
        final Object other$requestVerify = other.getRequestVerify();
        if (this$requestVerify == null) {
            if (other$requestVerify != null) {
                return false;
            }
        } else if (!this$requestVerify.equals(other$requestVerify)) {
            return false;
        }
        final Object this$serviceName = this.getServiceName();
        final Object other$serviceName = other.getServiceName();
        if (this$serviceName == null) {
            if (other$serviceName != null) {
                return false;
            }
        } else if (!this$serviceName.equals(other$serviceName)) {
            return false;
        }
        final Object this$serviceAddress = this.getServiceAddress();
        final Object other$serviceAddress = other.getServiceAddress();
        if (this$serviceAddress == null) {
            if (other$serviceAddress != null) {
                return false;
            }
        } else if (!this$serviceAddress.equals(other$serviceAddress)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExternalConfig;
    }

    @Override
    public int hashCode() {
        // Mixes requestVerify, serviceName and serviceAddress as result * 59 plus each hash, with
        // 43 for null. With defaults (true, null, null): 1 * 59 + 1231 = 1290, then 1290 * 59 + 43
        // = 76153, then 76153 * 59 + 43 = 4493070.
        final int PRIME = 59;
        int result = 1;
        final Object $requestVerify = this.getRequestVerify();
        result = result * PRIME + ($requestVerify == null ? 43 : $requestVerify.hashCode());
        final Object $serviceName = this.getServiceName();
        result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
        final Object $serviceAddress = this.getServiceAddress();
        result = result * PRIME + ($serviceAddress == null ? 43 : $serviceAddress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the three fields declared here; subclasses override toString with their own
        // fields instead of extending this output.
        return "ExternalConfig(serviceName=" + this.getServiceName() + ", serviceAddress=" + this.getServiceAddress() + ", requestVerify=" + this.getRequestVerify() + ")";
    }
}
