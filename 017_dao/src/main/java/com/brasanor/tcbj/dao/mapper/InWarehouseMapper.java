/*
 * Three list queries, each taking one request DTO bound as queryDto and returning response VOs.
 * The plain and gift-package variants differ only in their DTO and row types.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.brasanor.tcbj.dao.eo.InWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 存货信息表 Mapper 接口
 * </p>
 *
 */
public interface InWarehouseMapper extends BaseMapper<InWarehouseEo> {

    List<InventoryRespVo> queryInventoryList(@Param("queryDto") InventoryQueryDto queryDto);

    List<InventoryRespWithGiftPackageInfoVo> queryInventoryWithGiftPackageInfoList(@Param("queryDto") InventoryQueryWithGiftPackageInfoDto queryDto);

    List<ChannelInventoryReportRespVo> queryChannelInventoryReportList(@Param("queryDto") ChannelInventoryReportQueryDto queryDto);

}
