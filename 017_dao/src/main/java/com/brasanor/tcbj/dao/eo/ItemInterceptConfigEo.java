/*
 * Maps one row of the item intercept configuration table. It holds the intercept type, an enable
 * flag, and the owning organization's id and name, each bound to its column by @Column. The
 * accessors are plain assignments and returns with no checks.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>商品拦截配置</p >
 */
@Table(name = "it_item_intercept_config")
public class ItemInterceptConfigEo extends CubeBaseEo {

    /**
     * 拦截类型
     */
    @Column(name = "intercept_type")
    private Integer interceptType;

    /**
     * 是否启用
     */
    @Column(name = "status")
    private Integer status;


    /**
     * 组织ID
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 组织名
     */
    @Column(name = "organization_name")
    private String organizationName;



    /**
     * Integer intercept type, stored as given. Null is allowed, and no set of valid codes is
     * enforced.
     */
    public void setInterceptType(Integer interceptType) {
        this.interceptType = interceptType;
    }

    public Integer getInterceptType() {
        return interceptType;
    }

    /**
     * The enable flag is an Integer rather than a boolean, so any integer or null can be stored.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Organization id and organization name are set independently, and nothing keeps the name in
     * step with the id.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
