/*
 * Queries behind combined-package marketing activities: a paged activity search, batch lookups of
 * item media, activity items for one customer and trolley items for one user, and the ids of the
 * activities that include an item. The batch methods take a list of activity or item ids, so many
 * rows come back from one call.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityItemRespDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.tcbj.api.dto.trolley.TrolleyItemRespDto;
import com.brasanor.tcbj.dao.eo.ActivityEo;
import com.brasanor.tcbj.dao.vo.ItemMediasVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ActivityMapper extends BaseMapper<ActivityEo> {
    /**
     * 查询组合包营销活动
     * @param req
     * @return
     */
    Page<CombinedPackageActivityRespDto> queryCombinedPackageActivity(@Param("req") CombinedPackageActivityReqDto req);

    /**
     * 批量查询媒介信息
     * @param itemIds
     * @return
     */
    List<ItemMediasVo> queryItemMediasByItemIds(@Param("itemIds") List<Long> itemIds);

    /**
     * 批量查询组合包营销活动
     *
     * @param activityIds
     * @param customerId
     * @return
     */
    List<CombinedPackageActivityItemRespDto> queryCombinedPackageActivityItem(@Param("activityIds") List<Long> activityIds, @Param("customerId") Long customerId);

    /**
     * 批量查询购物车
     *
     * @param activityIds activityIds
     * @param userSerial  userSerial
     * @return TrolleyItemRespDto.class
     */
    List<TrolleyItemRespDto> queryTrolleyItemRespDtoList(@Param("activityIds") List<Long> activityIds, @Param("userSerial") String userSerial);

    /**
     * 组合包查询参加的营销活动
     * @param req
     * @return
     */
    List<Long> queryActivityIdsByItemId(@Param("req")CombinedPackageActivityReqDto req);
}
