/*
 * Stand-in for the maker's framework: base class of entity objects. Its common columns are
 * mapped for MyBatis-Plus here; the entity's own columns come from its javax.persistence
 * annotations (see com.brasanor.huieryun.ds.JpaAnnotationHandler). The query fields
 * (sqlFilters, orderBy) are no columns: ComBaseDas reads them when it selects by example.
 */
package com.brasanor.eo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;

public class BaseEo implements Serializable {

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    protected Long id;
    @TableField("tenant_id")
    protected Long tenantId;
    @TableField("instance_id")
    protected Long instanceId;
    @TableField("create_person")
    protected String createPerson;
    @TableField("create_time")
    protected Date createTime;
    @TableField("update_person")
    protected String updatePerson;
    @TableField("update_time")
    protected Date updateTime;
    @TableLogic(value = "0", delval = "1")
    @TableField("dr")
    protected Integer dr;
    @TableField("extension")
    protected String extension;

    @TableField(exist = false)
    private transient List<SqlFilter> sqlFilters;
    @TableField(exist = false)
    private transient List<String> orderBy;
    @TableField(exist = false)
    private transient List<String> orderByDesc;

    public static <T extends BaseEo> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public List<SqlFilter> getSqlFilters() {
        return sqlFilters;
    }

    public void setSqlFilters(List<SqlFilter> sqlFilters) {
        this.sqlFilters = sqlFilters;
    }

    public List<String> getOrderBy() {
        return orderBy;
    }

    /** Orders the example query ascending by the given column (called again: further columns). */
    public void setOrderBy(String column) {
        if (orderBy == null) {
            orderBy = new ArrayList<>();
        }
        orderBy.add(column);
    }

    public List<String> getOrderByDesc() {
        return orderByDesc;
    }

    /** Orders the example query descending by the given column (called again: further columns). */
    public void setOrderByDesc(String column) {
        if (orderByDesc == null) {
            orderByDesc = new ArrayList<>();
        }
        orderByDesc.add(column);
    }
}
