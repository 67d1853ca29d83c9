package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderApportionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;

/**
 * <p>
 * 销售单定时任务服务类
 * </p>
 *
 */
public interface ISaleOrderApportionService {

    /**
     * 新增销售单定时任务
     * @param saleOrderApportionReqDto 销售单定时任务
     * @return key=>id value=>销售单定时任务主键
     */
    Long addSaleOrderApportion(SaleOrderApportionReqDto saleOrderApportionReqDto);

    /**
     * 新增下载状态标记的定时任务记录
     * @param fetchCents
     * @param saleOrderDate
     * @return
     */
    SaleOrderApportionRespDto addSaleOrderApportion(String fetchCents, String saleOrderDate);

    /**
     * 修改销售单定时任务
     * @param saleOrderApportionReqDto 销售单定时任务
     */
    void modifySaleOrderApportion(SaleOrderApportionReqDto saleOrderApportionReqDto);

    /**
     * 执行定时任务:开启SAP拉单
     * @param fetchCents
     * @param saleOrderDate
     */
    void openPullDateByMain(String fetchCents, Date saleOrderDate);

    /**
     * 删除销售单定时任务
     * @param code 销售单定时任务编码
     * @param id   销售单定时任务主键
     */
    void removeSaleOrderApportion(String code, Long id);

    /**
     * 订单分摊任务完成
     * @param type
     * @param applicationDate
     */
    void completeApportion(Long type, Date applicationDate);

    /**
     * 根据主键ID查询销售单定时任务
     * @param id 销售单定时任务主键
     * @return 销售单定时任务
     */
    SaleOrderApportionRespDto queryById(Long id);

    /**
     * 根据关键词查询销售单定时任务
     * @param keyWord   销售单定时任务关键词
     * @param pageNum   页码
     * @param pageSize  记录数
     * @return 销售单定时任务列表
     */
    PageInfo<SaleOrderApportionRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    /**
     * refreshOpenPullDate takes the whole request DTO. openPullDateByMain takes fetchCents and a
     * Date separately, and one addSaleOrderApportion overload takes the date as a String.
     */
    void refreshOpenPullDate(SaleOrderApportionReqDto saleOrderApportionReqDto);
}
