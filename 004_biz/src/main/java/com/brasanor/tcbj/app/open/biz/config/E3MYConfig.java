/*
 * Holds settings that Spring Boot binds from properties under external.e3my: a key, a secret, a
 * version and four operation-name strings, on top of the service name, address and verification
 * flag inherited from ExternalConfig. As a @Component, one shared instance is created by the
 * container and filled through the setters. A property left unset keeps the field's initializer,
 * which is a fixed literal for the four operation names and null for the rest. equals, canEqual
 * and hashCode compare and hash only the seven fields declared here, not the inherited ones.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "external.e3my")
public class E3MYConfig extends ExternalConfig {

    /**
     * key, secret and version have no initializer, so each stays null until a property such as
     * external.e3my.key supplies it.
     */
    @ApiModelProperty(name = "key", value = "key")
    private String key;

    @ApiModelProperty(name = "secret", value = "密钥")
    private String secret;

    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    /**
     * The four operation names start with literal defaults; a property such as
     * external.e3my.qtrkd-add replaces the default, and without one the literal stays.
     */
    @ApiModelProperty(name = "qtrkdAdd", value = "其他入库单新增")
    private String qtrkdAdd = "qtrkd_add";
    @ApiModelProperty(name = "qtrkdCancel", value = "其他入库单取消")
    private String qtrkdCancel = "qtrkd_cancel";
    @ApiModelProperty(name = "qtckdAdd", value = "其他出库单新增")
    private String qtckdAdd = "qtckd_add";
    @ApiModelProperty(name = "qtckdCancel", value = "其他出库单取消")
    private String qtckdCancel = "qtckd_cancel";

    public String getKey() {
        return this.key;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getVersion() {
        return this.version;
    }

    public String getQtrkdAdd() {
        return this.qtrkdAdd;
    }

    public String getQtrkdCancel() {
        return this.qtrkdCancel;
    }

    public String getQtckdAdd() {
        return this.qtckdAdd;
    }

    public String getQtckdCancel() {
        return this.qtckdCancel;
    }

    /**
     * The binder calls these setters at startup; since the bean is a single shared instance, a
     * later setter call changes the value seen by every holder of it.
     */
    public void setKey(final String key) {
        this.key = key;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setQtrkdAdd(final String qtrkdAdd) {
        this.qtrkdAdd = qtrkdAdd;
    }

    public void setQtrkdCancel(final String qtrkdCancel) {
        this.qtrkdCancel = qtrkdCancel;
    }

    public void setQtckdAdd(final String qtckdAdd) {
        this.qtckdAdd = qtckdAdd;
    }

    public void setQtckdCancel(final String qtckdCancel) {
        this.qtckdCancel = qtckdCancel;
    }

    /**
     * Compares the seven declared fields in declaration order and returns false at the first
     * mismatch; two nulls count as equal, while null against non-null does not. Inherited
     * serviceName, serviceAddress and requestVerify take no part, so two instances differing only
     * there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof E3MYConfig)) {
            return false;
        }
        final E3MYConfig other = (E3MYConfig) o;
        // Asking other.canEqual(this) checks in the reverse direction, so a subclass that
        // overrides canEqual can refuse equality with a plain E3MYConfig and keep equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null) {
            if (other$key != null) {
                return false;
            }
        } else if (!this$key.equals(other$key)) {
            return false;
        }
        final Object this$secret = this.getSecret();
        final Object other$secret = other.getSecret();
        if (this$secret == null) {
            if (other$secret != null) {
                return false;
            }
        } else if (!this$secret.equals(other$secret)) {
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null) {
            if (other$version != null) {
                return false;
            }
        } else if (!this$version.equals(other$version)) {
            return false;
        }
        final Object this$qtrkdAdd = this.getQtrkdAdd();
        final Object other$qtrkdAdd = other.getQtrkdAdd();
        if (this$qtrkdAdd == null) {
            if (other$qtrkdAdd != null) {
                return false;
            }
        } else if (!this$qtrkdAdd.equals(other$qtrkdAdd)) {
            return false;
        }
        final Object this$qtrkdCancel = this.getQtrkdCancel();
        final Object other$qtrkdCancel = other.getQtrkdCancel();
        if (this$qtrkdCancel == null) {
            if (other$qtrkdCancel != null) {
                return false;
            }
        } else if (!this$qtrkdCancel.equals(other$qtrkdCancel)) {
            return false;
        }
        final Object this$qtckdAdd = this.getQtckdAdd();
        final Object other$qtckdAdd = other.getQtckdAdd();
        if (this$qtckdAdd == null) {
            if (other$qtckdAdd != null) {
                return false;
            }
        } else if (!this$qtckdAdd.equals(other$qtckdAdd)) {
            return false;
        }
        final Object this$qtckdCancel = this.getQtckdCancel();
        final Object other$qtckdCancel = other.getQtckdCancel();
        if (this$qtckdCancel == null) {
            if (other$qtckdCancel != null) {
                return false;
            }
        } else if (!this$qtckdCancel.equals(other$qtckdCancel)) {
            return false;
        }
        return true;
    }

    /**
     * Narrows the base check to E3MYConfig, so ExternalConfig.equals handed an E3MYConfig returns
     * false through this method, matching E3MYConfig.equals rejecting a plain ExternalConfig.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof E3MYConfig;
    }

    @Override
    public int hashCode() {
        // Folds each declared field in order into result as result * 59 plus the field's hash,
        // with 43 used for null; int overflow wraps silently. Hashing the same seven fields that
        // equals compares keeps equal objects on equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $secret = this.getSecret();
        result = result * PRIME + ($secret == null ? 43 : $secret.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $qtrkdAdd = this.getQtrkdAdd();
        result = result * PRIME + ($qtrkdAdd == null ? 43 : $qtrkdAdd.hashCode());
        final Object $qtrkdCancel = this.getQtrkdCancel();
        result = result * PRIME + ($qtrkdCancel == null ? 43 : $qtrkdCancel.hashCode());
        final Object $qtckdAdd = this.getQtckdAdd();
        result = result * PRIME + ($qtckdAdd == null ? 43 : $qtckdAdd.hashCode());
        final Object $qtckdCancel = this.getQtckdCancel();
        result = result * PRIME + ($qtckdCancel == null ? 43 : $qtckdCancel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the seven declared fields through their getters, with null printed as the text
        // null; inherited fields are not included.
        return "E3MYConfig(key=" + this.getKey() + ", secret=" + this.getSecret() + ", version=" + this.getVersion() + ", qtrkdAdd=" + this.getQtrkdAdd() + ", qtrkdCancel=" + this.getQtrkdCancel() + ", qtckdAdd=" + this.getQtckdAdd() + ", qtckdCancel=" + this.getQtckdCancel() + ")";
    }
}
