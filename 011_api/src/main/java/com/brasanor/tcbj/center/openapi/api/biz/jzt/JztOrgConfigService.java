/*
 * Looks up one tenant's configuration row in the jzt_org_config table by org id through a
 * JdbcTemplate and maps it to a response DTO. The public method validates the id and reduces the
 * private query's list to its first element or null, while the private method builds the SQL and
 * maps each row.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import com.baomidou.dynamic.datasource.annotation.DS;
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
 * 九州通-租户配置服务
 *
 * @description 直连数据库查询九州通租户配置
 */
@Service
public class JztOrgConfigService {

    private static final Logger log = LogManager.getLogger(JztOrgConfigService.class);

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * 根据租户ID查询九州通配置信息
     *
     * @param req 查询请求参数
     * @return 配置信息，如果不存在则返回null
     */
    public QueryJztOrgConfigResp queryJztOrgConfig(QueryJztOrgConfigReq req) {
        log.info("查询九州通租户配置信息，请求参数：{}", req);

        // req must not be null, since getOrgId is called on it directly; a whitespace-only id such
        // as "  " counts as blank and returns null without querying.
        String orgId = req.getOrgId();
        if (orgId == null || orgId.trim().isEmpty()) {
            log.warn("查询九州通配置失败，租户ID为空");
            return null;
        }

        // 查询租户配置
        List<QueryJztOrgConfigResp> resultList = queryJztOrgConfigByOrgId(orgId);

        // The SQL has no ORDER BY, so if several undeleted rows share an org id, which one is
        // returned depends on the database.
        if (!resultList.isEmpty()) {
            QueryJztOrgConfigResp result = resultList.get(0);
            log.info("查询九州通配置成功，租户ID：{}，结果：{}", orgId, result);
            return result;
        } else {
            log.info("未查询到租户ID为{}的九州通配置信息", orgId);
            return null;
        }
    }

    /**
     * 根据租户ID查询配置信息
     *
     * @param orgId 租户ID
     * @return 配置信息列表
     */
    @DS("master")
    private List<QueryJztOrgConfigResp> queryJztOrgConfigByOrgId(String orgId) {
        // Only rows with dr = 0 are selected; the column aliases must match the names read back in
        // the row mapper below, so renaming one means renaming the other.
        String sql = "SELECT t.id, t.org_id AS orgId, t.enable_jzt AS enableJzt, " +
                "t.remark, t.create_person AS createPerson, t.create_time AS createTime, " +
                "t.update_person AS updatePerson, t.update_time AS updateTime, t.dr " +
                "FROM jzt_org_config t " +
                "WHERE t.org_id = ? AND t.dr = 0";

        // The org id is bound as a parameter, not concatenated; no matching rows gives an empty
        // list, which the caller turns into null.
        return jdbcTemplate.query(sql, new Object[]{orgId}, (rs, rowNum) -> {
            QueryJztOrgConfigResp dto = new QueryJztOrgConfigResp();
            dto.setId(rs.getLong("id"));
            dto.setOrgId(rs.getString("orgId"));
            dto.setEnableJzt(rs.getString("enableJzt"));
            dto.setRemark(rs.getString("remark"));
            dto.setCreatePerson(rs.getString("createPerson"));
            
            // getTimestamp returns null for a SQL NULL, so the DTO field is left unset instead of
            // failing on toLocalDateTime.
            Timestamp createTime = rs.getTimestamp("createTime");
            if (createTime != null) {
                dto.setCreateTime(createTime.toLocalDateTime());
            }
            
            dto.setUpdatePerson(rs.getString("updatePerson"));
            
            Timestamp updateTime = rs.getTimestamp("updateTime");
            if (updateTime != null) {
                dto.setUpdateTime(updateTime.toLocalDateTime());
            }
            
            // Always 0 here because of the WHERE filter.
            dto.setDr(rs.getInt("dr"));

            return dto;
        });
    }
}
