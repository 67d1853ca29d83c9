/*
 * Records warehouse logistics tracking rows and answers queries that combine those rows with
 * consignment orders, delivery details and out-result orders. Rows arrive three ways: a single
 * add, a batch import and a JSON sync. Rows with the sign status also queue a LOGISTICS_SIGN_EVENT
 * message through transactionCallBackService, so the message runs alongside the insert. The sync
 * path inserts rows one by one in time order, because a receipt row reads the arrival time back
 * from an earlier sign row. The read methods match rows by consignment, WMS consignment, external
 * order or shipping number, and several pass straight through to DAS queries.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticInfoStatusEnum;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoSyncDto;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsAddressRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInfoRespDto;
import com.brasanor.tcbj.biz.service.ICsLogisticsInfoService;
import com.brasanor.tcbj.biz.utils.Base64ImageUploadUtil;
import com.brasanor.tcbj.biz.utils.TransactionCallBackService;
import com.brasanor.tcbj.dao.das.ConsignmentOrderDas;
import com.brasanor.tcbj.dao.das.LogisticInTransitDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.ReLogisticsInfoDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderEo;
import com.brasanor.tcbj.dao.eo.CsLogisticsInfoEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.brasanor.tcbj.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.tcbj.dao.mapper.CsLogisticsInfoMapper;
import com.brasanor.tcbj.dao.mapper.CsTransferOrderMapper;
import com.brasanor.tcbj.dao.mapper.OutResultOrderMapper;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqModifyEstimateArrivalTimeDto;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 仓库物流信息 服务实现类
 * </p>
 */
@Service
public class CsLogisticsInfoServiceImpl implements ICsLogisticsInfoService {

    private static final Logger log = LoggerFactory.getLogger(CsLogisticsInfoServiceImpl.class);

    /**
     * Performs every insert, update and logical delete on logistics rows, and also backs the paged
     * and by-id reads.
     */
    @Resource
    private ReLogisticsInfoDas reLogisticsInfoDas;
    @Resource
    private OutResultOrderDas outResultOrderDas;
    @Resource
    private ICommonsMqService commonsMqService;
    /**
     * Receives the callbacks that publish MQ messages for imported or synced rows, so the sends
     * are handed off instead of running inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;
    @Resource
    private ConsignmentOrderDas consignmentOrderDas;
    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;
    /**
     * Runs direct lambda queries on logistics rows; the sync's receipt lookup and queryByCspNos
     * use it instead of the DAS.
     */
    @Autowired
    CsLogisticsInfoMapper logisticsInfoMapper;
    @Autowired
    OutResultOrderMapper outResultOrderMapper;
    @Autowired
    ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;
    @Autowired
    LogisticInTransitDas logisticInTransitDas;
    @Resource
    private SaleOrderMapper saleOrderMapper;
    @Resource
    private CsTransferOrderMapper csTransferOrderMapper;

    @Override
    public Long addCsLogisticsInfo(CsLogisticsInfoReqDto addReqDto) {
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        // A status of "9" is stored as "2". The caller's request object is changed too, so it
        // still shows "2" after the call returns.
        if (StringUtils.equals(addReqDto.getStatus(), "9")) {
            addReqDto.setStatus("2");
        }
        DtoHelper.dto2Eo(addReqDto, csLogisticsInfoEo);
        reLogisticsInfoDas.insert(csLogisticsInfoEo);
        // The id is read from the entity after the insert, so it is whatever the DAS set during
        // the insert.
        return csLogisticsInfoEo.getId();
    }


    /**
     * Batch import in one transaction. Each DTO becomes one entity, and every entity is written
     * with a single insertBatch. Messages for a row are only queued while the loop runs. Unlike
     * addCsLogisticsInfo, a status of "9" is not rewritten here.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addLogistics(List<CsLogisticsInfoReqDto> addReqDto) {
        log.info("物流费用报表批量导入:{}", JSON.toJSONString(addReqDto));
        // A null or empty list returns after the log line, so nothing is inserted and no message
        // is queued.
        if (CollectionUtil.isEmpty(addReqDto)) {
            return;
        }
        List<CsLogisticsInfoEo> eoList = Lists.newArrayList();
        //status为4时表示签收,发生签收事件
        addReqDto.forEach(dto -> {
            CsLogisticsInfoEo logisticsInfoEo = new CsLogisticsInfoEo();
            // Spring BeanUtils copies only properties whose names and types match between the DTO
            // and the entity, from source to target.
            BeanUtils.copyProperties(dto, logisticsInfoEo);
            String signState = LogisticInfoStatusEnum.SIGN.getCode();
            if (Objects.equals(logisticsInfoEo.getStatus(), signState)) {
                // A signed row without an actual arrival time takes its createTime instead. If
                // both are absent the value stays null.
                logisticsInfoEo.setActualArrivalTime(Optional.ofNullable(logisticsInfoEo.getActualArrivalTime()).orElse(logisticsInfoEo.getCreateTime()));
                //新增成功之后，签收事件发送事务消息
                transactionCallBackService.execute(() -> {
                    // The response DTO is filled inside the callback, so it shows the entity's
                    // fields at the moment the callback runs, not at the moment it was queued.
                    CsLogisticsInfoRespDto respDto = new CsLogisticsInfoRespDto();
                    BeanUtils.copyProperties(logisticsInfoEo, respDto);
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(JSON.toJSONString(respDto));
                    commonsMqService.publishMessage("LOGISTICS_SIGN_EVENT",messageVo);
                });
            }
            // Every DTO is added whatever its status, so eoList has one entry per input row.
            eoList.add(logisticsInfoEo);
            // This message is handed to transactionCallBackService like the sign message, so it
            // does not go out if insertBatch below fails and the transaction rolls back. Rows
            // without a consignment number or expected arrival time send nothing.
            if (StringUtils.isNotBlank(dto.getConsignmentNo()) && dto.getExpectedArrivalTime() != null) {
                // The payload is built and serialized right away, while the loop runs; only the
                // sendSingleMessage call is handed to the callback.
                MessageVo messageVo = new MessageVo();
                MqModifyEstimateArrivalTimeDto mqModifyEstimateArrivalTimeDto = new MqModifyEstimateArrivalTimeDto();
                mqModifyEstimateArrivalTimeDto.setConsignmentNo(dto.getConsignmentNo());
                mqModifyEstimateArrivalTimeDto.setEstimatedTime(dto.getExpectedArrivalTime());
                messageVo.setData(JSON.toJSONString(mqModifyEstimateArrivalTimeDto));
                transactionCallBackService.execute(() -> commonsMqService.sendSingleMessage("MODIFY_ESTIMATED_ARRIVAL_TIME", messageVo));
            }
        });

        // Guards insertBatch against an empty list.
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(eoList)) {
            reLogisticsInfoDas.insertBatch(eoList);
        }
    }

    /**
     * Stores a JSON batch of tracking events in one transaction, inserting them one by one in time
     * order. Each row is enriched before its insert: times are parsed, an arrival time is chosen,
     * a sign message is queued, and a receipt picture may be uploaded.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void logisticsInfoSync(String syncJson) {
        CsLogisticsInfoSyncDto csLogisticsInfoSyncDto = JSON.parseObject(syncJson, CsLogisticsInfoSyncDto.class);
        List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList = csLogisticsInfoSyncDto.getDataInfoList();
        // Sorted by operTime as plain strings, which matches time order for the fixed-width
        // "yyyy-MM-dd HH:mm:ss" format. Equal times fall back to comparing status strings, which
        // is also lexical: "10" sorts before "9".
        dataInfoList.stream().sorted((o1, o2) -> {
            if (StringUtils.equals(o1.getOperTime(), o2.getOperTime())) {
                return o1.getStatus().compareTo(o2.getStatus());
            }
            return o1.getOperTime().compareTo(o2.getOperTime());
        }).forEach(info -> {
            CsLogisticsInfoEo logisticsInfoEo = new CsLogisticsInfoEo();
            // CubeBeanUtils takes the destination first and the source second, the reverse of
            // Spring BeanUtils. The string time fields in the DTO are then parsed separately
            // below.
            CubeBeanUtils.copyProperties(logisticsInfoEo, info);
            if (StringUtils.isNotBlank(info.getOperTime())) {
                // Each time field is parsed only when it is non-blank, using the same pattern the
                // sort depends on.
                logisticsInfoEo.setOperTime(DateUtil.parseDate(info.getOperTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (StringUtils.isNotBlank(info.getCreateTime())) {
                logisticsInfoEo.setCreateTime(DateUtil.parseDate(info.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (StringUtils.equals(logisticsInfoEo.getStatus(), LogisticInfoStatusEnum.SIGN.getCode())) {
                if (StringUtils.isNotBlank(info.getActualArrivalTime())) {
                    logisticsInfoEo.setActualArrivalTime(DateUtil.parseDate(info.getActualArrivalTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                // For a sign row, a parsed actual arrival time wins. Without one, the event's
                // operTime is used.
                logisticsInfoEo.setActualArrivalTime(Optional.ofNullable(logisticsInfoEo.getActualArrivalTime()).orElse(logisticsInfoEo.getOperTime()));
            } else if (StringUtils.equals(logisticsInfoEo.getStatus(), LogisticInfoStatusEnum.RECEIPT.getCode())) {
                // For a receipt row, finds the newest non-deleted sign row of the same
                // consignment. Rows are inserted in sorted order inside this transaction, so a
                // sign row that came earlier in this same payload can be found here.
                List<CsLogisticsInfoEo> csLogisticsInfoEos = logisticsInfoMapper.selectList(Wrappers.lambdaQuery(CsLogisticsInfoEo.class)
                        .eq(CsLogisticsInfoEo::getConsignmentNo, logisticsInfoEo.getConsignmentNo())
                        .eq(CsLogisticsInfoEo::getStatus, LogisticInfoStatusEnum.SIGN.getCode())
                        .eq(BaseEo::getDr, YesNoHelper.NO)
                        .orderByDesc(BaseEo::getCreateTime));
                // The arrival time is copied from the newest sign row only when that row exists
                // and has an arrival time. Otherwise the receipt keeps the arrival time sent in
                // the payload, if any.
                if (!CollectionUtils.isNotEmpty(csLogisticsInfoEos) || null == csLogisticsInfoEos.get(0).getActualArrivalTime()) {
                    if (StringUtils.isNotBlank(info.getActualArrivalTime())) {
                        logisticsInfoEo.setActualArrivalTime(DateUtil.parseDate(info.getActualArrivalTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                } else {
                    logisticsInfoEo.setActualArrivalTime(csLogisticsInfoEos.get(0).getActualArrivalTime());
                }
            }
            String signState = LogisticInfoStatusEnum.SIGN.getCode();
            // Sign rows queue the same LOGISTICS_SIGN_EVENT message as the batch import, built
            // from the entity at callback time.
            if (Objects.equals(logisticsInfoEo.getStatus(), signState)) {
                //新增成功之后，签收事件发送事务消息
                transactionCallBackService.execute(() -> {
                    CsLogisticsInfoRespDto respDto = new CsLogisticsInfoRespDto();
                    BeanUtils.copyProperties(logisticsInfoEo, respDto);
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(JSON.toJSONString(respDto));
                    commonsMqService.publishMessage("LOGISTICS_SIGN_EVENT", messageVo);
                });
            }
            // Runs before the insert so that a URL from an uploaded picture is saved with the row.
            handleReceiptPicture(info, logisticsInfoEo);
            reLogisticsInfoDas.insert(logisticsInfoEo);
        });
    }

    /**
     * 处理回单图片：如有pictureData(base64)，上传图片到OSS并设置picture_url
     *
     * @param info         接收的物流信息数据
     * @param logisticsInfoEo 待插入的物流信息EO
     */
    private void handleReceiptPicture(CsLogisticsInfoSyncDto.DataInfo info, CsLogisticsInfoEo logisticsInfoEo) {
        // A pictureUrl already copied from the payload takes precedence. Base64 data is uploaded
        // only when no URL is present and the data is non-blank.
        String pictureUrl = logisticsInfoEo.getPictureUrl();
        String pictureData = info.getPictureData();

        // 如果picture_url已有值，跳过base64上传
        if (StringUtils.isNotBlank(pictureUrl)) {
            log.info("picture_url已有值，跳过base64上传, consignmentNo: {}, pictureUrl: {}",
                    logisticsInfoEo.getConsignmentNo(), pictureUrl);
            return;
        }

        if (StringUtils.isBlank(pictureData)) {
            return;
        }

        try {
            // The upload's result URL is applied only when non-blank; a blank result leaves the
            // row without a picture URL.
            String resultUrl = Base64ImageUploadUtil.processPictures(null, pictureData);
            if (StringUtils.isNotBlank(resultUrl)) {
                logisticsInfoEo.setPictureUrl(resultUrl);
                log.info("base64图片上传OSS成功并设置picture_url, consignmentNo: {}, pictureUrl: {}",
                        logisticsInfoEo.getConsignmentNo(), resultUrl);
            }
        } catch (Exception e) {
            // Any exception during the upload is logged and swallowed. The row is still inserted
            // and the sync transaction is not rolled back.
            log.error("处理回单图片异常，不阻断主流程, consignmentNo: "
                    + logisticsInfoEo.getConsignmentNo(), e);
        }
    }

    @Override
    public void modifyCsLogisticsInfo(CsLogisticsInfoReqDto modifyReqDto) {
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, csLogisticsInfoEo);
        // The entity built from the DTO is passed to updateSelective. No status rewrite or sign
        // message happens here, unlike the add paths.
        reLogisticsInfoDas.updateSelective(csLogisticsInfoEo);
    }

    /**
     * Logically deletes each id in a comma-separated string, all inside one transaction. A segment
     * that is not a number throws NumberFormatException and rolls back the deletes already made.
     * For example, "1,,2" fails on the empty middle segment. A trailing comma, as in "1,2,", is
     * dropped by split.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsLogisticsInfo(String ids, Long instanceId) {
        // DELETE
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            reLogisticsInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsLogisticsInfoRespDto queryById(Long id) {
        CsLogisticsInfoEo csLogisticsInfoEo = reLogisticsInfoDas.selectByPrimaryKey(id);

        // DO NOT USE Spring BeanUtils !
        CsLogisticsInfoRespDto csLogisticsInfoRespDto = new CsLogisticsInfoRespDto();
        DtoHelper.eo2Dto(csLogisticsInfoEo, csLogisticsInfoRespDto);
        return csLogisticsInfoRespDto;
    }

    /**
     * Builds one summary row for each consignment order of type 1 that belongs to the given
     * external order numbers. Each row merges the newest logistics row, the order's delivery
     * details, the arrival time of the latest order sharing the same WMS number, and the carton
     * counts from the matching out-result order.
     */
    @Override
    public List<CsLogisticsInfoRespDto> queryByCspNos(List<String> cspNoList) {
        if (CollectionUtils.isEmpty(cspNoList)) {
            return Lists.newArrayList();
        }
        // Only non-deleted orders with status 1 or 2 are matched, by externalOrderNo.
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .in(ConsignmentOrderEo::getExternalOrderNo, cspNoList)
                .in(ConsignmentOrderEo::getOrderStatus, Lists.newArrayList(1, 2))
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isEmpty(consignmentOrderEos)) {
            //未查到发货单时，按单号查询发货信息
            List<ConsignmentOrderRespDto> consignmentOrderRespDtos = consignmentOrderDas.queryDeliveryInfor(cspNoList);
            if (CollectionUtils.isEmpty(consignmentOrderRespDtos)) {
                return Lists.newArrayList();
            }
            for (ConsignmentOrderRespDto dto : consignmentOrderRespDtos) {
                ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
                BeanUtils.copyProperties(dto, consignmentOrderEo);
                consignmentOrderEo.setExternalOrderNo(dto.getPlatformOrderNo());
                consignmentOrderEos.add(consignmentOrderEo);
            }
            if (CollectionUtils.isEmpty(consignmentOrderEos)) {
                return Lists.newArrayList();
            }
        }
        // Key lists for three bulk queries. Only consignmentNos drops blank values.
        List<String> wmsConsignmentNos = consignmentOrderEos.stream().map(ConsignmentOrderEo::getWmsConsignmentNo).distinct().collect(Collectors.toList());
        List<String> outResultOrderNos = consignmentOrderEos.stream().map(ConsignmentOrderEo::getOutResultNo).distinct().collect(Collectors.toList());
        List<String> consignmentNos = consignmentOrderEos.stream().map(ConsignmentOrderEo::getConsignmentNo).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        // Logistics rows match by WMS consignment number or by external number, so rows recorded
        // under either key are found.
        List<CsLogisticsInfoEo> csLogisticsInfoEos = logisticsInfoMapper.selectList(Wrappers.lambdaQuery(CsLogisticsInfoEo.class)
                .and(q -> q.in(CsLogisticsInfoEo::getConsignmentNo, wmsConsignmentNos)
                                .or()
                                .in(CsLogisticsInfoEo::getCspNo, cspNoList)
                        )
                .eq(BaseEo::getDr, YesNoHelper.NO)
                .orderByAsc(BaseEo::getCreateTime));
        List<ConsignmentOrderDeliveryInfoEo> consignmentOrderDeliveryInfoEos = consignmentOrderDeliveryInfoMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .in(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, consignmentNos)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        List<OutResultOrderEo> outResultOrderEos = outResultOrderMapper.selectList(Wrappers.lambdaQuery(OutResultOrderEo.class)
                .in(OutResultOrderEo::getDocumentNo, outResultOrderNos)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        List<CsLogisticsInfoRespDto> respDtoList = Lists.newArrayList();
        for (ConsignmentOrderEo consignmentOrderEo : consignmentOrderEos) {
            // Orders of any other type produce no row, but they stay in consignmentOrderEos and
            // still count in the same-WMS lookup below.
            if (!Objects.equals(1, consignmentOrderEo.getConsignmentType())) {
                continue;
            }
            // The newest logistics row is the one with the highest id, not the latest createTime.
            // For example, if rows 5 and 9 match, row 9 is copied; if none match, the result is -1
            // and nothing is copied.
            long maxId = csLogisticsInfoEos.stream()
                    .filter(o -> StringUtils.equals(o.getConsignmentNo(), consignmentOrderEo.getWmsConsignmentNo())
                            || StringUtils.equals(o.getCspNo(), consignmentOrderEo.getExternalOrderNo())
                    )
                    .mapToLong(BaseEo::getId)
                    .max()
                    .orElse(-1L);
            CsLogisticsInfoRespDto respDto = new CsLogisticsInfoRespDto();
            if (maxId > 0) {
                CsLogisticsInfoEo csLogisticsInfoEo = csLogisticsInfoEos.stream().filter(o -> Objects.equals(o.getId(), maxId)).findFirst().orElse(null);
                if (null != csLogisticsInfoEo) {
                    BeanUtils.copyProperties(csLogisticsInfoEo, respDto);
                }
            }
            // These order fields are set after the logistics row is copied, so they overwrite
            // whatever that copy put in the same fields.
            respDto.setConsignmentNo(consignmentOrderEo.getWmsConsignmentNo());
            respDto.setSecondaryConsignmentNo(consignmentOrderEo.getSecondaryConsignmentNo());
            respDto.setWarehouseName(consignmentOrderEo.getPhysicsWarehouseName());
            respDto.setCspNo(consignmentOrderEo.getExternalOrderNo());
            // Delivery details are matched on the order's own consignmentNo, not its WMS number,
            // and the first match supplies carrier, vehicle, driver, ship time and planned arrival
            // time.
            consignmentOrderDeliveryInfoEos.stream().filter(o -> StringUtils.equals(o.getConsignmentNo(), consignmentOrderEo.getConsignmentNo())).findFirst()
                    .ifPresent(originConsignmentOrderDeliveryInfoEo -> {
                        respDto.setShipTime(originConsignmentOrderDeliveryInfoEo.getDeliveryTime());
                        respDto.setCarrierName(originConsignmentOrderDeliveryInfoEo.getCarrierName());
                        respDto.setCarrierCode(originConsignmentOrderDeliveryInfoEo.getCarrierCode());
                        respDto.setCarrierNo(originConsignmentOrderDeliveryInfoEo.getCarrierNo());
                        respDto.setCarrierType(originConsignmentOrderDeliveryInfoEo.getCarrierType());
                        respDto.setCarLicenseNo(originConsignmentOrderDeliveryInfoEo.getCarLicenseNo());
                        respDto.setDriverName(originConsignmentOrderDeliveryInfoEo.getDriverName());
                        respDto.setDriverPhone(originConsignmentOrderDeliveryInfoEo.getDriverPhone());
                        respDto.setExpectedArrivalTime(originConsignmentOrderDeliveryInfoEo.getPlanArriveTime());
                    });
            // Looks at every order sharing this WMS number and picks the one with the highest id.
            // For example, if orders 3 and 7 share the number, order 7's delivery record sets the
            // actual arrival time. If order 7 has no delivery record, the time copied from the
            // logistics row stays.
            List<ConsignmentOrderEo> filterConsignmentOrderEos = consignmentOrderEos.stream().filter(o -> StringUtils.equals(o.getWmsConsignmentNo(), respDto.getConsignmentNo())).collect(Collectors.toList());
            long maxConsignmentOrderId = filterConsignmentOrderEos.stream().mapToLong(BaseEo::getId).max().orElse(-1L);
            filterConsignmentOrderEos.stream().filter(o -> Objects.equals(maxConsignmentOrderId, o.getId())).findFirst()
                    .flatMap(lastConsignmentOrderEo -> consignmentOrderDeliveryInfoEos.stream().filter(o -> StringUtils.equals(o.getConsignmentNo(), lastConsignmentOrderEo.getConsignmentNo())).findFirst())
                    .ifPresent(lastConsignmentOrderDeliveryInfoEo -> {
                        respDto.setActualArrivalTime(lastConsignmentOrderDeliveryInfoEo.getActualArriveTime());

                    });
            OutResultOrderEo outResultOrderEo = null;
            // The out-result order is matched by external number when one is present. Otherwise it
            // is matched by the outResultNo of the first order sharing the WMS number. Either way
            // it must be among the orders fetched by document number above.
            if (StringUtils.isNotBlank(respDto.getCspNo())) {
                outResultOrderEo = outResultOrderEos.stream().filter(o -> StringUtils.equals(o.getExternalOrderNo(), respDto.getCspNo())).findFirst().orElse(null);
            } else if (CollectionUtils.isNotEmpty(filterConsignmentOrderEos)) {
                String outResultNo = filterConsignmentOrderEos.get(0).getOutResultNo();
                outResultOrderEo = outResultOrderEos.stream().filter(o -> StringUtils.equals(o.getDocumentNo(), outResultNo)).findFirst().orElse(null);
            }
            if (null != outResultOrderEo) {
                respDto.setTotalCartons(String.valueOf(outResultOrderEo.getTotalCartons()));
                respDto.setMergeQuantity(String.valueOf(outResultOrderEo.getMergeQuantity()));
            }
            // Every row carries the same fixed unit label.
            respDto.setUnit("个");
            respDtoList.add(respDto);
        }
        log.info("queryByCspNos respDtoList: {}", JSON.toJSONString(respDtoList));
        return respDtoList;
    }

    /**
     * Non-null request fields become the entity used as the query filter, and results are ordered
     * by id descending. Page metadata is copied into the DTO page without its list and
     * navigatepageNums, and the list is then converted row by row.
     */
    @Override
    public PageInfo<CsLogisticsInfoRespDto> queryByPage(CsLogisticsInfoReqDto csLogisticsInfoReqDto) {
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        DtoHelper.dto2Eo(csLogisticsInfoReqDto, csLogisticsInfoEo);
        csLogisticsInfoEo.setOrderByDesc("id");
        PageInfo<CsLogisticsInfoEo> eoPageInfo = reLogisticsInfoDas.selectPage(csLogisticsInfoEo, csLogisticsInfoReqDto.getPageNum(), csLogisticsInfoReqDto.getPageSize());
        PageInfo<CsLogisticsInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsLogisticsInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsLogisticsInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Looks up out-result orders by shipping code. If none are found, or none has a non-blank
     * shippingJson, it throws BizException. The first order with JSON supplies the carrier header.
     * Its consignmentNo then selects the non-deleted tracking rows, newest operTime first.
     */
    @Override
    public LogisticsInfoRespDto queryLogisticsInfoReqDto(String shippingCode) {
        OutResultOrderEo outResultOrderEo = new OutResultOrderEo();
        outResultOrderEo.setShippingCode(shippingCode);
        List<OutResultOrderEo> outResultOrderEoList = outResultOrderDas.select(outResultOrderEo);
        if (CollectionUtil.isEmpty(outResultOrderEoList)) {
            throw new BizException("找不到物流信息。");
        }
        outResultOrderEo = outResultOrderEoList.stream().filter(eo -> StringUtils.isNotBlank(eo.getShippingJson()))
                .findFirst()
                .orElseThrow(() -> new BizException("找不到物流信息。"));
        LogisticsInfoRespDto logisticsInfoRespDto = new LogisticsInfoRespDto();
        logisticsInfoRespDto.setCarrierName(outResultOrderEo.getShippingCompany());
        // The response's consignmentNo carries the shipping code, while the tracking rows below
        // are looked up by the order's own consignmentNo.
        logisticsInfoRespDto.setConsignmentNo(outResultOrderEo.getShippingCode());
        logisticsInfoRespDto.setDeliveryWay(outResultOrderEo.getShippingType());
        List<CsLogisticsInfoEo> csLogisticsInfoEos = reLogisticsInfoDas.getMapper().selectList(Wrappers.lambdaQuery(CsLogisticsInfoEo.class)
                .eq(CsLogisticsInfoEo::getConsignmentNo, outResultOrderEo.getConsignmentNo())
                .eq(BaseEo::getDr, YesNoHelper.NO)
                .orderByDesc(CsLogisticsInfoEo::getOperTime)
        );
        // A null result from the mapper is treated as an empty list, so detailList is never null.
        List<LogisticsInfoRespDto.LogisticsInfoDetail> detailList = Optional.ofNullable(csLogisticsInfoEos).orElseGet(ArrayList::new).stream().map(eo -> {
            LogisticsInfoRespDto.LogisticsInfoDetail detail = new LogisticsInfoRespDto.LogisticsInfoDetail();
            BeanUtils.copyProperties(eo, detail);
            // For deliver-status rows, a non-blank remark replaces the operation text.
            if (org.apache.commons.lang3.StringUtils.equals(LogisticInfoStatusEnum.DELIVER.getCode(), eo.getStatus()) && StringUtils.isNotBlank(eo.getRemark())) {
                detail.setOperInfo(detail.getRemark());
            }
            return detail;
        }).collect(Collectors.toList());
        logisticsInfoRespDto.setDetailList(detailList);
        return logisticsInfoRespDto;
    }

    @Override
    public ConsignmentOrderLogisticsRespDto queryConsignmentLogisticsInfoReqDto(String consignmentNo) {
        // A blank number fails here before any query runs.
        AssertUtil.isTrue(StringUtils.isNotBlank(consignmentNo), "运单号不能为空");
        ConsignmentOrderLogisticsRespDto respDto = new ConsignmentOrderLogisticsRespDto();
        ConsignmentOrderLogisticsAddressRespDto dto = consignmentOrderDas.queryLogisticsAddress(consignmentNo);
        if (ObjectUtil.isEmpty(dto)) {
            // With no address record, an empty response is returned, not null.
            return respDto;
        }
        BeanUtils.copyProperties(dto, respDto);
        if (StringUtils.isBlank(respDto.getWmsConsignmentNo())) {
            // Without a WMS consignment number there is no way to look up tracking rows, so the
            // response only carries the address data.
            return respDto;
        }
        // Rows are matched on the WMS number, newest operTime first.
        List<CsLogisticsInfoEo> eos = reLogisticsInfoDas.filter().eq("consignment_no", respDto.getWmsConsignmentNo()).orderByDesc("oper_time").list();
        if (CollectionUtils.isNotEmpty(eos)) {
            List<ConsignmentOrderLogisticsInfoRespDto> dtos = eos.stream().map(o -> {
                ConsignmentOrderLogisticsInfoRespDto vo = new ConsignmentOrderLogisticsInfoRespDto();
                DtoHelper.eo2Dto(o, vo);
                // The status name comes from the enum's code map. For deliver rows, a non-blank
                // remark replaces it, as in queryLogisticsInfoReqDto.
                vo.setStatusName(LogisticInfoStatusEnum.map.get(o.getStatus()));
                if (Objects.equals(o.getStatus(), LogisticInfoStatusEnum.DELIVER.getCode()) && StringUtils.isNotBlank(o.getRemark())) {
                    vo.setStatusName(o.getRemark());
                }
                return vo;
            }).collect(Collectors.toList());
            respDto.setConsignmentOrderLogisticsInfoRespDtoList(dtos);
        }
        return respDto;
    }

    @Override
    public List<DeliveryInformationRespDto> queryResultDeliveryInformation(String documentNo) {
        // Result delivery lines for a document number, returned directly from ConsignmentOrderDas.
        return consignmentOrderDas.queryResultDeliveryInformation(documentNo);
    }

    @Override
    public List<DeliveryInformationRespDto> queryOutDeliveryInformation(String documentNo) {
        // Outbound delivery lines for a document number, also returned directly from
        // ConsignmentOrderDas.
        return consignmentOrderDas.queryOutDeliveryInformation(documentNo);
    }

    @Override
    public List<DeliveryInformationRespDto> queryTakeDeliveryInformation(String documentNo) {
        // Take-delivery lines for a document number, returned straight from the DAS without any
        // post-processing.
        return consignmentOrderDas.queryTakeDeliveryInformation(documentNo);
    }

    @Override
    public List<DeliveryInformationRespDto> queryTakeDeliveryResultInformation(String documentNo) {
        // Take-delivery result lines for a document number, also returned straight from the DAS.
        return consignmentOrderDas.queryTakeDeliveryResultInformation(documentNo);
    }

    @Override
    public List<LogisticOutResultInfoRespDto> queryLogisticsOutResultByList(LogisticOutResultInfoReqDto queryDto) {
        // In-transit out-result info for the given filter, returned directly from
        // LogisticInTransitDas.
        return logisticInTransitDas.queryLogisticsOutResultByList(queryDto);
    }

}
