/*
 * Handles cargo-track confirmations by converting the request's extendProps into a WMS status
 * notice and saving it through the inventory API. For outbound notices only, it looks up the
 * outbound result order by the notice's document number. When that order has a consignment number,
 * it builds a logistics trajectory record from the notice and pushes it through
 * IExternalInPutService. Errors raised inside this handling are logged rather than rethrown to the
 * caller.
 */
package com.brasanor.tcbj.app.open.biz.wms.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.wms.AbstractOrderTypeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.LogisticsInformationDto;
import com.brasanor.tcbj.center.openapi.common.qimen.constant.QimenOrderTypeEnum;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessConfirmRequestDto;
import com.brasanor.yundt.cube.center.inventory.api.INoticeWmsStatusApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CargoTrackWmsAdaptor
    implements AbstractOrderTypeService
{
    private static Logger logger;

    static {
        CargoTrackWmsAdaptor.logger = LoggerFactory.getLogger(CargoTrackWmsAdaptor.class);
    }

    @Resource
    private INoticeWmsStatusApi noticeWmsStatusApi;

    @Resource
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;

    @Resource
    private IExternalInPutService externalInPutService;

    @Override
    public String getOrderTypeCode()
    {
        // WmsOrderTypeSelector registers this handler under the cargo-track code.
        return QimenOrderTypeEnum.CARGO_TRACK.getCode();
    }

    @Override
    public void doSomething(StoreprocessConfirmRequestDto confirmRequestDto)
    {
        // A null request, null extendProps or empty extendProps skip all work and only log at info
        // level.
        if (!Objects.isNull(confirmRequestDto) && !Objects.isNull(confirmRequestDto.getExtendProps()) && !confirmRequestDto.getExtendProps().isEmpty()) {
            try {
                Map extendProps = confirmRequestDto.getExtendProps();

                //新增WMS状态通知
                String s = JSON.toJSONString(extendProps);
                // Serialising the map to JSON and parsing it back maps extendProps keys onto
                // NoticeWmsStatusReqDto fields by name.
                NoticeWmsStatusReqDto addTrackDto = JSONObject.parseObject(s, NoticeWmsStatusReqDto.class);
                // The notice is saved before the type check, so non-outbound notices are still
                // recorded.
                RestResponseHelper.checkOrThrow(this.noticeWmsStatusApi.addNoticeWmsStatus(addTrackDto));

                //只有出库才推送物流轨迹
                if (!Objects.equals("out", addTrackDto.getType())) {
                    return;
                }

                //创建出库结果单查询对象
                CsOutResultOrderQueryDto csOutResultOrderQueryDto = new CsOutResultOrderQueryDto();
                csOutResultOrderQueryDto.setPreOrderNo(addTrackDto.getDocumentNo());
                //根据前置单号查询出库结果单信息
                List<CsOutResultOrderRespDto> dtoList = RestResponseHelper.extractData(this.csOutResultOrderQueryApi.queryByParam(csOutResultOrderQueryDto));
                if (CollectionUtil.isEmpty(dtoList)) {
                    return;
                }
                // Only the first result order in the returned list is used when several share the
                // pre-order number.
                CsOutResultOrderRespDto csOutResultOrderRespDto = dtoList.get(0);
                if (!StringUtils.isBlank(csOutResultOrderRespDto.getConsignmentNo())) {

                    //组装物流轨迹信息
                    LogisticsInformationDto logisticsInformationDto = new LogisticsInformationDto();
                    LogisticsInformationDto.Datas datas = new LogisticsInformationDto.Datas();
                    datas.setTH_CODE(csOutResultOrderRespDto.getConsignmentNo());
                    // Hutool formats optTime as yyyy-MM-dd HH:mm:ss.
                    datas.setOPER_TIME(DateUtil.formatDateTime(addTrackDto.getOptTime()));
                    datas.setOPER_PERSON(addTrackDto.getOptPerson());
                    datas.setOPER_INFO(addTrackDto.getOptContent());
                    datas.setSTATUS(addTrackDto.getOrderStatus());
                    logisticsInformationDto.getDatas().add(datas);

                    //推送物流轨迹
                    logger.info("物流信息同步logisticsInformationDto:{}", JSON.toJSONString(logisticsInformationDto));
                    // The DTO is round-tripped through JSON into a Map because logisticsTrajectory
                    // takes a map; the map keys follow fastjson's naming of the DTO's properties.
                    Map map = JSONObject.parseObject(JSON.toJSONString(logisticsInformationDto), Map.class);
                    this.externalInPutService.logisticsTrajectory(map);
                }
            } catch (Exception e) {
                // Catching Exception means a failure from any call above is only logged, so the
                // status notice may be saved while the trajectory push is lost.
                CargoTrackWmsAdaptor.logger.error("新增货品轨迹失败", e);
            }
        } else {
            CargoTrackWmsAdaptor.logger.info("货品轨迹dto为null或备注字段信息不存在");
        }
    }
}
