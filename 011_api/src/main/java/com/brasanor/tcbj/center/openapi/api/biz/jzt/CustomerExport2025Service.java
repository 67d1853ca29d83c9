/*
 * Looks up one organisation's config row in the jzt_org_config table by org id. It only considers
 * rows whose dr column is 0. The public method checks the id, then the private query maps each
 * matching row into a response DTO through JdbcTemplate. It returns the first mapped row, or null
 * when the id is blank or nothing matches. The service keeps no state beyond the injected
 * JdbcTemplate.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt;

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
 * 九州通组织配置服务类
 * 提供组织配置信息查询功能
 */
@Service
public class CustomerExport2025Service {

    private static final Logger log = LogManager.getLogger(CustomerExport2025Service.class);

    /**
     * This template is used for the single parameterised query below.
     */
    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * 根据组织ID查询九州通配置信息
     * 
     * @param req 查询请求参数
     * @return 查询结果
     */
    public QueryJztOrgConfigResp queryJztOrgConfig(QueryJztOrgConfigReq req) {
        log.info("查询九州通租户配置信息，请求参数：{}", req);

        // 参数校验
        String orgId = req.getOrgId();
        // An id made only of whitespace counts as empty. For example, "  " trims to "", so the
        // method returns null without querying the database.
        if (orgId == null || orgId.trim().isEmpty()) {
            log.warn("查询九州通配置失败，租户ID为空");
            return null;
        }

        // 使用queryJztOrgConfigByOrgId方法查询
        List<QueryJztOrgConfigResp> resultList = queryJztOrgConfigByOrgId(orgId);
        
        // jdbcTemplate.query returns a list, which is empty when no row matches, so checking for
        // empty covers the not-found case.
        if (resultList.isEmpty()) {
            log.info("未查询到租户ID为{}的九州通配置信息", orgId);
            return null;
        }

        // 返回第一条记录
        QueryJztOrgConfigResp result = resultList.get(0);
        log.info("查询九州通配置成功，租户ID：{}，结果：{}", orgId, result);
        return result;
    }

    /**
     * 根据租户ID查询九州通租户配置信息
     * 
     * @param orgId 租户ID
     * @return 查询结果列表
     */
    private List<QueryJztOrgConfigResp> queryJztOrgConfigByOrgId(String orgId) {
        // 构建SQL语句，查询JZT租户配置表
        String sql = "SELECT " +
                "t.id, " +
                "t.org_id AS orgId, " +
                "t.enable_jzt AS enableJzt, " +
                "t.remark, " +
                "t.create_person AS createPerson, " +
                "t.create_time AS createTime, " +
                "t.update_person AS updatePerson, " +
                "t.update_time AS updateTime, " +
                "t.dr " +
                "FROM `jzt_org_config` t " +
                "WHERE t.org_id = ? AND t.dr = 0";

        // 执行查询并返回结果列表
        return jdbcTemplate.query(sql,
                new Object[]{orgId},
                (rs, rowNum) -> {
                    // The row mapper runs once per result row and reads the column aliases set in
                    // the SELECT.
                    QueryJztOrgConfigResp dto = new QueryJztOrgConfigResp();
                    // The JDBC getLong returns 0 when the column is SQL NULL.
                    dto.setId(rs.getLong("id"));
                    dto.setOrgId(rs.getString("orgId"));
                    dto.setEnableJzt(rs.getString("enableJzt"));
                    dto.setRemark(rs.getString("remark"));
                    dto.setCreatePerson(rs.getString("createPerson"));
                    
                    // Either time column may be NULL. The null check leaves the DTO field unset
                    // rather than calling toLocalDateTime on null.
                    Timestamp createTime = rs.getTimestamp("createTime");
                    if (createTime != null) {
                        dto.setCreateTime(createTime.toLocalDateTime());
                    }
                    
                    dto.setUpdatePerson(rs.getString("updatePerson"));
                    
                    Timestamp updateTime = rs.getTimestamp("updateTime");
                    if (updateTime != null) {
                        dto.setUpdateTime(updateTime.toLocalDateTime());
                    }
                    
                    // The WHERE clause keeps only rows with dr = 0, so every DTO returned carries
                    // 0 here.
                    dto.setDr(rs.getInt("dr"));
                    return dto;
                });
    }

}
