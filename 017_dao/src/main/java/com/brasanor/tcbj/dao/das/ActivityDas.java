/*
 * Read-only queries for combined-package activities, their items, item media and cart items, each
 * delegated to ActivityMapper. Only the activity query is paged; the rest return unpaged lists.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityItemRespDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.tcbj.api.dto.trolley.TrolleyItemRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ActivityEo;
import com.brasanor.tcbj.dao.mapper.ActivityMapper;
import com.brasanor.tcbj.dao.vo.ItemMediasVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * Activity DAS
 * </p>
 *
 */
@Repository
public class ActivityDas extends AbstractBaseDas<ActivityEo, String> {

    @Resource
    private ActivityMapper activityMapper;

    /**
     * 查询组包活动
     *
     * @param req
     */
    public PageInfo<CombinedPackageActivityRespDto> queryCombinedPackageActivity(CombinedPackageActivityReqDto req) {
        // startPage binds paging to the current thread and applies only to the next MyBatis query,
        // so no other query may run between this line and the mapper call.
        PageHelper.startPage(req.getPageNum(), req.getPageSize());
        // PageInfo wraps the returned page to expose the total count and page numbers; for
        // example, pageNum 2 with pageSize 10 covers rows 11 to 20.
        return new PageInfo<>(activityMapper.queryCombinedPackageActivity(req));
    }

    /**
     * 根据商品ID批量查询商品关联的媒体信息
     *
     * @param itemIds
     */
    public List<ItemMediasVo> queryItemMediasByItemIds(List<Long> itemIds) {
        return activityMapper.queryItemMediasByItemIds(itemIds);
    }

    /**
     * 查询组包活动商品信息
     *
     * @param activityIds
     */
    public List<CombinedPackageActivityItemRespDto> queryCombinedPackageActivityItem(List<Long> activityIds, Long customerId) {
        // customerId is passed to the same mapper query together with the activity ids.
        return activityMapper.queryCombinedPackageActivityItem(activityIds, customerId);
    }

    /**
     * 查询购物车商品信息
     *
     * @param activityIds
     */
    public List<TrolleyItemRespDto> queryTrolleyItemRespDtoList(List<Long> activityIds, String userSerial) {
        // Cart rows are looked up by activity ids together with the user serial, unpaged.
        return activityMapper.queryTrolleyItemRespDtoList(activityIds, userSerial);
    }

    /**
     * 根据id查询组包活动id
     *
     * @param req
     * @return
     */
    public List<Long> queryActivityIdsByItemId(CombinedPackageActivityReqDto req) {
        return activityMapper.queryActivityIdsByItemId(req);
    }
}
