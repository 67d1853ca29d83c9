/*
 * Looks up the distributors linked to one dealer with a plain JDBC query on the master data
 * source, and maps each row into a response DTO. The SQL and its positional arguments are built
 * side by side, so the optional status filter stays matched to its value. A null request or
 * missing dealer id returns an empty list without touching the database.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.biz.service.DistributorRelationService;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.DistributorListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.DistributorListRespDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DistributorRelationServiceImpl implements DistributorRelationService {

    private static final Logger log = LogManager.getLogger(DistributorRelationServiceImpl.class);

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Override
    @DS("master")
    public List<DistributorListRespDto> listByDealer(DistributorListReqDto req) {
        if (req == null || req.getDealerCusId() == null) {
            return new ArrayList<>();
        }
        // The column aliases must match the labels read in the row mapper below, and only rows
        // whose dr column is 0 are returned.
        String sql = "SELECT distributor_cus_id AS distributorCusId, distributor_code AS distributorCode, "
                + "distributor_name AS distributorName, dist_credit_code AS distCreditCode, status "
                + "FROM cs_distributor_relation WHERE dealer_cus_id = ? AND dr = 0 ";
        // Argument order follows the placeholders: the dealer id first, then the status only when
        // its clause was appended.
        List<Object> args = new ArrayList<>();
        args.add(req.getDealerCusId());
        if (req.getStatus() != null) {
            sql += " AND status = ? ";
            args.add(req.getStatus());
        }
        // Ordering by id keeps repeated calls returning rows in the same sequence.
        sql += " ORDER BY id ";
        try {
            return jdbcTemplate.query(sql, args.toArray(), (rs, rowNum) -> {
                DistributorListRespDto dto = new DistributorListRespDto();
                // getLong yields 0 when distributor_cus_id is SQL NULL.
                dto.setDistributorCusId(rs.getLong("distributorCusId"));
                dto.setDistributorCode(rs.getString("distributorCode"));
                dto.setDistributorName(rs.getString("distributorName"));
                dto.setDistCreditCode(rs.getString("distCreditCode"));
                // status 为空时默认 1
                dto.setStatus(rs.getObject("status") != null ? rs.getInt("status") : 1);
                return dto;
            });
        } catch (Exception e) {
            // Any query failure is logged and passed on to the caller, so it is not mistaken for a
            // dealer with no distributors.
            log.warn("查询配送商关系失败, dealerCusId={}", req.getDealerCusId(), e);
            throw e;
        }
    }
}
