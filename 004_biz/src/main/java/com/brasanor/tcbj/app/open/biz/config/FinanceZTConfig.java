/*
 * Holds settings that Spring Boot binds from properties under external.finance: application
 * credentials, tenant and account identifiers, a language and user value, and six API strings,
 * together with the inherited service name, address and verification flag. The container creates
 * one instance as a @Component and fills it through the setters. No field here has an initializer,
 * so each stays null until a property supplies it. Passing an API string to the inherited
 * buildRequestUrl appends it to serviceAddress, or returns it unchanged if it already contains
 * http. equals and hashCode use the twelve fields declared here.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "external.finance")
public class FinanceZTConfig extends ExternalConfig {
    /**
     * Being static, this constant is not a bound property and takes no part in equals, hashCode or
     * toString.
     */
    public static final String SUCCESS = "success";

    /**
     * Each property key follows the field name as spelled, for example external.finance.app-id for
     * appId, so renaming a field or its setter changes which key is read and leaves the old key
     * silently unbound.
     */
    @ApiModelProperty(name = "appId", value = "第三方应用系统编码")
    private String appId;
    @ApiModelProperty(name = "appSecuret", value = "第三方应用的系统密码")
    private String appSecuret;
    @ApiModelProperty(name = "tenantid", value = "租户ID")
    private String tenantid;
    @ApiModelProperty(name = "accountId", value = "数据中心ID")
    private String accountId;
    @ApiModelProperty(name = "language", value = "语言字串")
    private String language;
    @ApiModelProperty(name = "user", value = "用户")
    private String user;
    /**
     * appTokenApi, loginApi and logoutApi hold API strings. If one contains http, buildRequestUrl
     * returns it as a full address; otherwise, the value is appended directly after
     * serviceAddress, so it must carry its own leading separator.
     */
    @ApiModelProperty(name = "appTokenApi", value = "应用令牌API")
    private String appTokenApi;
    @ApiModelProperty(name = "loginApi", value = "用户登录API")
    private String loginApi;
    @ApiModelProperty(name = "logoutApi", value = "用户退出API")
    private String logoutApi;
    /**
     * These three API strings follow the same rule as the ones above when passed to
     * buildRequestUrl: a value containing http is used as is, and any other value is appended to
     * serviceAddress.
     */
    @ApiModelProperty(name = "inventoryAllotSaveApi", value = "库存调拨推送API")
    private String inventoryAllotSaveApi;
    @ApiModelProperty(name = "smSupplyinfoApi", value = "ocs促销物料价格API")
    private String smSupplyinfoApi;
    @ApiModelProperty(name = "pushOcsDealTransBillAPi", value = "内部交易API")
    private String pushOcsDealTransBillAPi;

    public String getAppId() {
        return this.appId;
    }

    public String getAppSecuret() {
        return this.appSecuret;
    }

    public String getTenantid() {
        return this.tenantid;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getUser() {
        return this.user;
    }

    public String getAppTokenApi() {
        return this.appTokenApi;
    }

    public String getLoginApi() {
        return this.loginApi;
    }

    public String getLogoutApi() {
        return this.logoutApi;
    }

    public String getInventoryAllotSaveApi() {
        return this.inventoryAllotSaveApi;
    }

    public String getSmSupplyinfoApi() {
        return this.smSupplyinfoApi;
    }

    public String getPushOcsDealTransBillAPi() {
        return this.pushOcsDealTransBillAPi;
    }

    /**
     * The binder calls these setters at startup; because the bean is a single shared instance, a
     * later setter call changes the value for every class holding it.
     */
    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setAppSecuret(final String appSecuret) {
        this.appSecuret = appSecuret;
    }

    public void setTenantid(final String tenantid) {
        this.tenantid = tenantid;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setUser(final String user) {
        this.user = user;
    }

    public void setAppTokenApi(final String appTokenApi) {
        this.appTokenApi = appTokenApi;
    }

    public void setLoginApi(final String loginApi) {
        this.loginApi = loginApi;
    }

    public void setLogoutApi(final String logoutApi) {
        this.logoutApi = logoutApi;
    }

    public void setInventoryAllotSaveApi(final String inventoryAllotSaveApi) {
        this.inventoryAllotSaveApi = inventoryAllotSaveApi;
    }

    public void setSmSupplyinfoApi(final String smSupplyinfoApi) {
        this.smSupplyinfoApi = smSupplyinfoApi;
    }

    public void setPushOcsDealTransBillAPi(final String pushOcsDealTransBillAPi) {
        this.pushOcsDealTransBillAPi = pushOcsDealTransBillAPi;
    }

    /**
     * Compares the twelve declared fields in declaration order and returns false at the first
     * mismatch; null matches only null. Inherited fields are not compared, so two configurations
     * with different serviceAddress but identical fields here are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FinanceZTConfig)) {
            return false;
        }
        final FinanceZTConfig other = (FinanceZTConfig) o;
        // The reverse canEqual check lets a subclass overriding canEqual decline equality with a
        // plain FinanceZTConfig, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null) {
            if (other$appId != null) {
                return false;
            }
        } else if (!this$appId.equals(other$appId)) {
            return false;
        }
        final Object this$appSecuret = this.getAppSecuret();
        final Object other$appSecuret = other.getAppSecuret();
        if (this$appSecuret == null) {
            if (other$appSecuret != null) {
                return false;
            }
        } else if (!this$appSecuret.equals(other$appSecuret)) {
            return false;
        }
        final Object this$tenantid = this.getTenantid();
        final Object other$tenantid = other.getTenantid();
        if (this$tenantid == null) {
            if (other$tenantid != null) {
                return false;
            }
        } else if (!this$tenantid.equals(other$tenantid)) {
            return false;
        }
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null) {
            if (other$accountId != null) {
                return false;
            }
        } else if (!this$accountId.equals(other$accountId)) {
            return false;
        }
        final Object this$language = this.getLanguage();
        final Object other$language = other.getLanguage();
        if (this$language == null) {
            if (other$language != null) {
                return false;
            }
        } else if (!this$language.equals(other$language)) {
            return false;
        }
        final Object this$user = this.getUser();
        final Object other$user = other.getUser();
        if (this$user == null) {
            if (other$user != null) {
                return false;
            }
        } else if (!this$user.equals(other$user)) {
            return false;
        }
        final Object this$appTokenApi = this.getAppTokenApi();
        final Object other$appTokenApi = other.getAppTokenApi();
        if (this$appTokenApi == null) {
            if (other$appTokenApi != null) {
                return false;
            }
        } else if (!this$appTokenApi.equals(other$appTokenApi)) {
            return false;
        }
        final Object this$loginApi = this.getLoginApi();
        final Object other$loginApi = other.getLoginApi();
        if (this$loginApi == null) {
            if (other$loginApi != null) {
                return false;
            }
        } else if (!this$loginApi.equals(other$loginApi)) {
            return false;
        }
        final Object this$logoutApi = this.getLogoutApi();
        final Object other$logoutApi = other.getLogoutApi();
        if (this$logoutApi == null) {
            if (other$logoutApi != null) {
                return false;
            }
        } else if (!this$logoutApi.equals(other$logoutApi)) {
            return false;
        }
        final Object this$inventoryAllotSaveApi = this.getInventoryAllotSaveApi();
        final Object other$inventoryAllotSaveApi = other.getInventoryAllotSaveApi();
        if (this$inventoryAllotSaveApi == null) {
            if (other$inventoryAllotSaveApi != null) {
                return false;
            }
        } else if (!this$inventoryAllotSaveApi.equals(other$inventoryAllotSaveApi)) {
            return false;
        }
        final Object this$smSupplyinfoApi = this.getSmSupplyinfoApi();
        final Object other$smSupplyinfoApi = other.getSmSupplyinfoApi();
        if (this$smSupplyinfoApi == null) {
            if (other$smSupplyinfoApi != null) {
                return false;
            }
        } else if (!this$smSupplyinfoApi.equals(other$smSupplyinfoApi)) {
            return false;
        }
        final Object this$pushOcsDealTransBillAPi = this.getPushOcsDealTransBillAPi();
        final Object other$pushOcsDealTransBillAPi = other.getPushOcsDealTransBillAPi();
        if (this$pushOcsDealTransBillAPi == null) {
            if (other$pushOcsDealTransBillAPi != null) {
                return false;
            }
        } else if (!this$pushOcsDealTransBillAPi.equals(other$pushOcsDealTransBillAPi)) {
            return false;
        }
        return true;
    }

    /**
     * Restricting canEqual to FinanceZTConfig makes ExternalConfig.equals return false when given
     * an instance of this class, and an E3MYConfig never matches because it fails the instanceof
     * test in equals.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FinanceZTConfig;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares as result * 59 plus each hash, with 43
        // for null, so equal objects hash alike. With every field null, the first two steps give 1
        // * 59 + 43 = 102 and 102 * 59 + 43 = 6061; later steps exceed int range and wrap, but the
        // result stays the same for the same field values.
        final int PRIME = 59;
        int result = 1;
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $appSecuret = this.getAppSecuret();
        result = result * PRIME + ($appSecuret == null ? 43 : $appSecuret.hashCode());
        final Object $tenantid = this.getTenantid();
        result = result * PRIME + ($tenantid == null ? 43 : $tenantid.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        final Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        final Object $appTokenApi = this.getAppTokenApi();
        result = result * PRIME + ($appTokenApi == null ? 43 : $appTokenApi.hashCode());
        final Object $loginApi = this.getLoginApi();
        result = result * PRIME + ($loginApi == null ? 43 : $loginApi.hashCode());
        final Object $logoutApi = this.getLogoutApi();
        result = result * PRIME + ($logoutApi == null ? 43 : $logoutApi.hashCode());
        final Object $inventoryAllotSaveApi = this.getInventoryAllotSaveApi();
        result = result * PRIME + ($inventoryAllotSaveApi == null ? 43 : $inventoryAllotSaveApi.hashCode());
        final Object $smSupplyinfoApi = this.getSmSupplyinfoApi();
        result = result * PRIME + ($smSupplyinfoApi == null ? 43 : $smSupplyinfoApi.hashCode());
        final Object $pushOcsDealTransBillAPi = this.getPushOcsDealTransBillAPi();
        result = result * PRIME + ($pushOcsDealTransBillAPi == null ? 43 : $pushOcsDealTransBillAPi.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the twelve declared fields in declaration order, with null printed as the text
        // null; SUCCESS and the inherited fields are left out.
        return "FinanceZTConfig(appId=" + this.getAppId() + ", appSecuret=" + this.getAppSecuret() + ", tenantid=" + this.getTenantid() + ", accountId=" + this.getAccountId() + ", language=" + this.getLanguage() + ", user=" + this.getUser() + ", appTokenApi=" + this.getAppTokenApi() + ", loginApi=" + this.getLoginApi() + ", logoutApi=" + this.getLogoutApi() + ", inventoryAllotSaveApi=" + this.getInventoryAllotSaveApi() + ", smSupplyinfoApi=" + this.getSmSupplyinfoApi() + ", pushOcsDealTransBillAPi=" + this.getPushOcsDealTransBillAPi() + ")";
    }
}
