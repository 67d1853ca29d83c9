/*
 * Reads paged LimitsEo records through MyBatis-Plus, selecting a fixed set of columns and
 * filtering on releasedate. The two overloads differ. One takes only a start time, sorts by etid
 * descending and chooses its date comparison by the active profile. The other takes start and end
 * bounds and sorts by releasedate descending. Both build a Page from the given number and size,
 * run selectPage on the mapper and return only that page's records, which drops the total count.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.LimitsEo;
import com.brasanor.tcbj.app.open.dao.mapper.LimitsMapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Repository
public class LimitsDas extends AbstractBaseDas<LimitsEo, String> {

    @Resource
    private LimitsMapper limitsMapper;

    /**
     * 当前运行环境
     */
    @Value("${cube.global.profile:dev}")
    private String profile;

    /**
     * A blank syncTime adds no date filter, so every row comes back page by page with the highest
     * etid first.
     */
    public List<LimitsEo> selectLimits(String syncTime, Long pageNum, Long pageSize){
        Page<LimitsEo> page = new Page<>(pageNum,pageSize);
        // Only the listed columns are read into each LimitsEo; its other fields are not filled
        // from the row.
        QueryWrapper<LimitsEo> qw = Wrappers.query(new LimitsEo()).select("etid","reportno","sourcefrom","remark","samplecode","lotno","quanum","uquanum","devquanum","releasedate","ud","url","wmsstatus","sampletype");
        if(StringUtils.isNotBlank(syncTime)) {
            // Only under the pcpprod profile is syncTime wrapped in to_date with the yyyy-mm-dd
            // hh24:mi:ss mask, so there the string must follow that mask. The {0} placeholder
            // binds it as a parameter.
            if ("pcpprod".equals(profile)) {
                qw.apply("releasedate >= to_date({0},'yyyy-mm-dd hh24:mi:ss')", syncTime);
            } else {
                // Under any other profile the column is compared with the raw string, and any
                // conversion is left to the database.
                qw.ge("releasedate", syncTime);
            }
        }
        qw.orderByDesc("etid");
        Page<LimitsEo> pageInfo = limitsMapper.selectPage(page, qw);
        return pageInfo.getRecords();
    }

    /**
     * 限度/不合格品通知书信息
     * @param syncStartTime
     * @param syncEndTime
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<LimitsEo> selectLimits(String syncStartTime, String syncEndTime,Long pageNum, Long pageSize){
        Page<LimitsEo> page = new Page<>(pageNum,pageSize);
        QueryWrapper<LimitsEo> qw = Wrappers.query(new LimitsEo())
                .select("etid","reportno","sourcefrom","remark","samplecode","lotno","quanum","uquanum","devquanum",
                        "releasedate","ud","url","wmsstatus","sampletype");
        // Either bound may be blank and is then left out. Both bounds are inclusive through ge and
        // le, so a row released exactly at the end time is kept.
        if(StringUtils.isNotBlank(syncStartTime)) {
            qw.ge("releasedate", syncStartTime);
        }
        if(StringUtils.isNotBlank(syncEndTime)) {
            qw.le("releasedate", syncEndTime);
        }
        // Unlike the single-time overload, results are ordered newest release date first, and the
        // pcpprod to_date branch does not apply here.
        qw.orderByDesc("releasedate");
        Page<LimitsEo> pageInfo = limitsMapper.selectPage(page, qw);
        return pageInfo.getRecords();
    }

}
