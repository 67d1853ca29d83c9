/*
 * Reads the config row for a tenant (org) id from the jzt_org_config table through JdbcTemplate on
 * the master data source. Rows whose dr is not 0 are left out. The public method checks the id,
 * runs the private query and returns the first row, or null when the id is blank or no row
 * matches.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.biz.service.JztOrgConfigService;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 九州通租户配置查询服务实现
 */
@Service
public class JztOrgConfigServiceImpl implements JztOrgConfigService {
    private static final Logger log = LogManager.getLogger(JztOrgConfigServiceImpl.class);

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Override
    @DS("master")
    public QueryJztOrgConfigResp queryJztOrgConfig(QueryJztOrgConfigReq req) {
        log.info("查询九州通租户配置信息，请求参数：{}", req);
        
        String orgId = req.getOrgId();
        // A null, empty or whitespace-only id returns null without querying, so callers get the
        // same result as for an unknown tenant.
        if (orgId == null || orgId.trim().isEmpty()) {
            log.warn("查询九州通配置失败，租户ID为空");
            return null;
        }
        
        List<QueryJztOrgConfigResp> resultList = this.queryJztOrgConfigByOrgId(orgId);
        // If several active rows share the org id, the first one is returned, and the SQL has no
        // ORDER BY to fix which one that is.
        if (!resultList.isEmpty()) {
            QueryJztOrgConfigResp result = resultList.get(0);
            log.info("查询九州通配置成功，租户ID：{}，结果：{}", orgId, result);
            return result;
        }
        
        log.info("未查询到租户ID为{}的九州通配置信息", orgId);
        return null;
    }

    /**
     * 根据租户ID查询九州通配置
     * @param orgId 租户ID
     * @return 查询结果列表
     */
    private List<QueryJztOrgConfigResp> queryJztOrgConfigByOrgId(String orgId) {
        // The aliases must match the labels the row mapper reads below, and dr = 0 keeps only rows
        // not marked as deleted.
        String sql = "SELECT t.id, t.org_id AS orgId, t.enable_jzt AS enableJzt, t.remark, " +
                     "t.create_person AS createPerson, t.create_time AS createTime, " +
                     "t.update_person AS updatePerson, t.update_time AS updateTime, t.dr " +
                     "FROM jzt_org_config t " +
                     "WHERE t.org_id = ? AND t.dr = 0";
        
        return jdbcTemplate.query(sql, new Object[]{orgId}, (rs, rowNum) -> {
            QueryJztOrgConfigResp dto = new QueryJztOrgConfigResp();
            // Following JDBC rules, getLong and getInt return 0 when the column is SQL NULL.
            dto.setId(rs.getLong("id"));
            dto.setOrgId(rs.getString("orgId"));
            dto.setEnableJzt(rs.getString("enableJzt"));
            dto.setRemark(rs.getString("remark"));
            dto.setCreatePerson(rs.getString("createPerson"));
            
            // A null timestamp leaves the field unset instead of failing on toLocalDateTime.
            Timestamp createTime = rs.getTimestamp("createTime");
            if (createTime != null) {
                dto.setCreateTime(createTime.toLocalDateTime());
            }
            
            dto.setUpdatePerson(rs.getString("updatePerson"));
            
            Timestamp updateTime = rs.getTimestamp("updateTime");
            if (updateTime != null) {
                dto.setUpdateTime(updateTime.toLocalDateTime());
            }
            
            dto.setDr(rs.getInt("dr"));
            return dto;
        });
    }
}
