/*
 * Calls the OCS logistics HTTP endpoints for consignments, consignment details and tracking, and
 * turns their loosely shaped JSON replies into DTOs. Each public method checks its request, posts
 * it as JSON through postJson, then searches the reply for the array or object it needs with one
 * of the extract helpers. Fields are read by trying several alternative key names in order through
 * firstNonBlank, and dates go through parseDate. The only shared state is the injected
 * RestTemplate and properties; nothing is cached between calls.
 */
package com.brasanor.tcbj.app.open.biz.ocs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsItemRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackNodeDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class OcsLogisticsHttpClient {

    private static final Logger log = LoggerFactory.getLogger(OcsLogisticsHttpClient.class);

    /**
     * Both collaborators are set once through the constructor and only read afterwards, so one
     * instance can serve concurrent calls.
     */
    private final RestTemplate restTemplate;
    private final OcsApiProperties properties;

    public OcsLogisticsHttpClient(RestTemplate restTemplate, OcsApiProperties properties) {
        this.restTemplate = restTemplate;
        this.properties = properties;
    }

    /**
     * Returns one consignment per object record found in the reply; non-object records are
     * skipped, and an empty or blank reply yields an empty list rather than an error.
     */
    public OcsConsignmentQueryRespDto queryByCspNos(OcsConsignmentQueryReqDto reqDto) {
        if (reqDto == null || CollectionUtils.isEmpty(reqDto.getCspNos())) {
            throw new BizException("小B商城单号不能为空");
        }
        // Only the list of numbers is serialized as the body, so the endpoint receives a bare JSON
        // array, not the request DTO.
        String responseBody = postJson(properties.resolveUrl(properties.getPathQueryByCspNos()), reqDto.getCspNos());
        JSONArray records = extractArray(responseBody);
        List<OcsConsignmentDto> consignments = new ArrayList<OcsConsignmentDto>();
        for (int index = 0; index < records.size(); index++) {
            JSONObject source = records.getJSONObject(index);
            if (source != null) {
                // When exactly one number was asked for, records without their own cspNo are
                // attributed to it; with two or more the owner cannot be told apart, so cspNo
                // stays null for such records.
                consignments.add(toConsignment(source,
                        reqDto.getCspNos().size() == 1 ? reqDto.getCspNos().get(0) : null));
            }
        }
        OcsConsignmentQueryRespDto respDto = new OcsConsignmentQueryRespDto();
        respDto.setConsignments(consignments);
        return respDto;
    }

    /**
     * Both the consignment number and the mall order number are required; the whole request DTO is
     * posted and the reply is read as a single detail object.
     */
    public OcsLogisticsDetailRespDto queryDetails(OcsLogisticsDetailReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getConsignmentNo()) || StringUtils.isBlank(
                reqDto.getCspNo())) {
            throw new BizException("托运单号和小B商城单号不能为空");
        }
        String responseBody = postJson(properties.resolveUrl(properties.getPathQueryDetails()), reqDto);
        JSONObject detail = extractObject(responseBody);
        OcsLogisticsDetailRespDto respDto = new OcsLogisticsDetailRespDto();
        // Values echoed by the reply take priority, and the request values fill in when the reply
        // leaves them blank, so these two fields are never blank in the result.
        respDto.setCspNo(StringUtils.defaultIfBlank(detail.getString("cspNo"), reqDto.getCspNo()));
        respDto.setConsignmentNo(StringUtils.defaultIfBlank(detail.getString("consignmentNo"),
                reqDto.getConsignmentNo()));
        respDto.setCarrierCode(detail.getString("carrierCode"));
        respDto.setCarrierName(detail.getString("carrierName"));
        respDto.setCarrierNo(detail.getString("carrierNo"));
        respDto.setStatus(detail.getString("status"));
        // The first non-blank of deliveryTime, shipTime, sendTime or createTime wins, so a reply
        // with only createTime still gets a delivery time.
        respDto.setDeliveryTime(parseDate(
                firstNonBlank(detail, "deliveryTime", "shipTime", "sendTime", "createTime")));
        // The resolved consignment number becomes the default result number for items that carry
        // neither resultNo nor consignmentNo.
        respDto.setItems(extractDetailItems(detail, respDto.getConsignmentNo()));
        respDto.setRawData(responseBody);
        return respDto;
    }

    /**
     * Needs only the consignment number and returns the tracking nodes found anywhere in the
     * reply, plus the raw body.
     */
    public OcsTrackQueryRespDto queryByCspNosExt(OcsTrackQueryReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getConsignmentNo())) {
            throw new BizException("托运单号不能为空");
        }
        String responseBody = postJson(properties.resolveUrl(properties.getPathQueryByCspNosExt()), reqDto);
        // The reply is parsed once and the same tree feeds both the track search and the ship-time
        // search.
        Object responseRoot = StringUtils.isBlank(responseBody) ? null : JSON.parse(responseBody);
        JSONArray records = extractTrackArray(responseRoot);
        // A shipTime found anywhere in the reply is the fallback for nodes that carry none of
        // their own time keys.
        String fallbackShipTime = findShipTime(responseRoot);
        List<OcsTrackNodeDto> tracks = new ArrayList<OcsTrackNodeDto>();
        for (int index = 0; index < records.size(); index++) {
            JSONObject source = records.getJSONObject(index);
            if (source == null) {
                continue;
            }
            OcsTrackNodeDto node = new OcsTrackNodeDto();
            // operTime is tried before shipTime and the generic keys; if all are blank the
            // fallback is used, and an unparseable value leaves trackTime null.
            node.setTrackTime(parseDate(StringUtils.defaultIfBlank(firstNonBlank(source, "operTime", "shipTime",
                    "trackTime", "logisticsTime", "time", "createTime"), fallbackShipTime)));
            node.setDescription(firstNonBlank(source, "description", "logisticsDesc", "desc", "content", "operInfo"));
            node.setStatus(source.getString("status"));
            node.setLocation(firstNonBlank(source, "location", "city", "area", "operAddr"));
            tracks.add(node);
        }
        OcsTrackQueryRespDto respDto = new OcsTrackQueryRespDto();
        respDto.setConsignmentNo(reqDto.getConsignmentNo());
        respDto.setTracks(tracks);
        respDto.setRawData(responseBody);
        return respDto;
    }

    /**
     * Every failure, from serialization through transport and HTTP errors, is logged with its
     * cause and rethrown as one generic BizException, so callers never see the underlying
     * exception type. A null body from the server is passed on, and the callers treat it like a
     * blank reply.
     */
    private String postJson(String url, Object body) {
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            headers.setAccept(Collections.singletonList(MediaType.ALL));
            // Host, auth and cookie headers are each added only when configured; the auth header
            // needs both its name and its value to be non-blank.
            if (StringUtils.isNotBlank(properties.getHostHeader())) {
                headers.set(HttpHeaders.HOST, properties.getHostHeader());
            }
            if (StringUtils.isNotBlank(properties.getAuthHeaderName())
                    && StringUtils.isNotBlank(properties.getAuthHeaderValue())) {
                headers.set(properties.getAuthHeaderName(), properties.getAuthHeaderValue());
            }
            if (StringUtils.isNotBlank(properties.getCookie())) {
                headers.set(HttpHeaders.COOKIE, properties.getCookie());
            }

            String requestBody = JSON.toJSONString(body);
            // The full request body is logged at info level before sending.
            log.info("OCS请求url：{}, content:{}", url, requestBody);
            HttpEntity<String> entity = new HttpEntity<String>(requestBody, headers);
            return restTemplate.postForObject(url, entity, String.class);
        } catch (Exception e) {
            log.warn("调用OCS物流接口失败，url={}", url, e);
            throw new BizException("调用 OCS 物流接口失败，请稍后重试");
        }
    }

    /**
     * Maps one consignment record field by field; only cspNo has a fallback, and shipTime becomes
     * null if missing or unparseable.
     */
    private OcsConsignmentDto toConsignment(JSONObject source, String defaultCspNo) {
        OcsConsignmentDto dto = new OcsConsignmentDto();
        dto.setCspNo(StringUtils.defaultIfBlank(source.getString("cspNo"), defaultCspNo));
        dto.setConsignmentNo(source.getString("consignmentNo"));
        dto.setCarrierCode(source.getString("carrierCode"));
        dto.setCarrierName(source.getString("carrierName"));
        dto.setCarrierNo(source.getString("carrierNo"));
        dto.setWarehouseCode(source.getString("warehouseCode"));
        dto.setWarehouseName(source.getString("warehouseName"));
        dto.setStatus(source.getString("status"));
        dto.setShipTime(parseDate(source.getString("shipTime")));
        return dto;
    }

    /**
     * Blank input gives an empty array; otherwise the text is parsed and handed to the
     * tree-walking overload.
     */
    private JSONArray extractTrackArray(String body) {
        if (StringUtils.isBlank(body)) {
            return new JSONArray();
        }
        return extractTrackArray(JSON.parse(body));
    }

    /**
     * Depth-first search that returns the first non-empty track-like array, or an empty array. An
     * array is returned as is if it looks like tracks, else its elements are searched in order. An
     * object is searched through the known track-list keys, then the wrapper keys, then all its
     * values. For example, a reply holding a data object whose traces array contains an item with
     * a non-blank desc is found through data, then traces. Scalars and null end the branch with an
     * empty array.
     */
    private JSONArray extractTrackArray(Object root) {
        if (root instanceof JSONArray) {
            JSONArray array = (JSONArray) root;
            if (looksLikeTrackArray(array)) {
                return array;
            }
            for (int index = 0; index < array.size(); index++) {
                JSONArray nested = extractTrackArray(array.get(index));
                if (!nested.isEmpty()) {
                    return nested;
                }
            }
            return new JSONArray();
        }

        if (!(root instanceof JSONObject)) {
            return new JSONArray();
        }

        JSONObject source = (JSONObject) root;
        String[] arrayKeys = {"detailList", "tracks", "trackList", "traceList", "traces", "logisticsList",
                "logisticsTraceList", "logisticsTracks", "trajectoryList"};
        for (String key : arrayKeys) {
            Object value = source.get(key);
            JSONArray nested = extractTrackArray(value);
            if (!nested.isEmpty()) {
                return nested;
            }
        }

        String[] objectKeys = {"data", "result", "logistics", "records", "list"};
        for (String key : objectKeys) {
            Object value = source.get(key);
            JSONArray nested = extractTrackArray(value);
            if (!nested.isEmpty()) {
                return nested;
            }
        }

        // This last pass revisits keys already tried above; those return empty again, so only keys
        // not named in the two lists can add a result.
        for (Object value : source.values()) {
            JSONArray nested = extractTrackArray(value);
            if (!nested.isEmpty()) {
                return nested;
            }
        }
        return new JSONArray();
    }

    /**
     * Treats an array as tracks when at least one object element has a non-blank time,
     * description, location or status. Non-object elements are ignored, so an array holding only
     * numbers or strings is rejected and its elements are searched instead.
     */
    private boolean looksLikeTrackArray(JSONArray array) {
        if (array == null || array.isEmpty()) {
            return false;
        }
        for (int index = 0; index < array.size(); index++) {
            Object value = array.get(index);
            if (!(value instanceof JSONObject)) {
                continue;
            }
            JSONObject item = (JSONObject) value;
            if (StringUtils.isNotBlank(firstNonBlank(item, "trackTime", "logisticsTime", "time", "createTime",
                    "operTime"))
                    || StringUtils.isNotBlank(firstNonBlank(item, "description", "logisticsDesc", "desc", "content",
                    "operInfo"))
                    || StringUtils.isNotBlank(firstNonBlank(item, "location", "city", "area", "operAddr"))
                    || StringUtils.isNotBlank(item.getString("status"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-blank shipTime in a depth-first walk, where an object's own key is
     * checked before its children; null if none exists.
     */
    private String findShipTime(Object root) {
        if (root instanceof JSONObject) {
            JSONObject source = (JSONObject) root;
            String shipTime = source.getString("shipTime");
            if (StringUtils.isNotBlank(shipTime)) {
                return shipTime;
            }
            for (Object value : source.values()) {
                shipTime = findShipTime(value);
                if (StringUtils.isNotBlank(shipTime)) {
                    return shipTime;
                }
            }
        } else if (root instanceof JSONArray) {
            JSONArray array = (JSONArray) root;
            for (int index = 0; index < array.size(); index++) {
                String shipTime = findShipTime(array.get(index));
                if (StringUtils.isNotBlank(shipTime)) {
                    return shipTime;
                }
            }
        }
        return null;
    }

    /**
     * For an object reply, the first listed key that holds an array is returned at once, even an
     * empty one, which ends the search. A key that holds an object is serialized back to text and
     * searched again, and only a non-empty result is accepted. If no listed key gives an array,
     * all object values are searched the same way.
     */
    private JSONArray extractArray(String body) {
        if (StringUtils.isBlank(body)) {
            return new JSONArray();
        }
        Object parsed = JSON.parse(body);
        if (parsed instanceof JSONArray) {
            return (JSONArray) parsed;
        }
        if (!(parsed instanceof JSONObject)) {
            return new JSONArray();
        }
        JSONObject root = (JSONObject) parsed;
        String[] arrayKeys = {"data", "result", "records", "list", "tracks", "trackList", "traceList", "traces",
                "detailList", "logisticsList", "logisticsTraceList", "logisticsTracks", "trajectoryList"};
        for (String key : arrayKeys) {
            Object value = root.get(key);
            if (value instanceof JSONArray) {
                return (JSONArray) value;
            }
            if (value instanceof JSONObject) {
                JSONArray nested = extractArray(((JSONObject) value).toJSONString());
                if (!nested.isEmpty()) {
                    return nested;
                }
            }
        }
        for (Object value : root.values()) {
            if (value instanceof JSONObject) {
                JSONArray nested = extractArray(((JSONObject) value).toJSONString());
                if (!nested.isEmpty()) {
                    return nested;
                }
            }
        }
        return new JSONArray();
    }

    /**
     * Unwraps the first of data, result, record or detail that holds an object; otherwise the root
     * itself is the detail. A reply that is an array or scalar yields an empty object, so every
     * detail field reads as null and the request values fill in.
     */
    private JSONObject extractObject(String body) {
        if (StringUtils.isBlank(body)) {
            return new JSONObject();
        }
        Object parsed = JSON.parse(body);
        if (!(parsed instanceof JSONObject)) {
            return new JSONObject();
        }
        JSONObject root = (JSONObject) parsed;
        String[] objectKeys = {"data", "result", "record", "detail"};
        for (String key : objectKeys) {
            Object value = root.get(key);
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
        }
        return root;
    }

    /**
     * Looks for the item array under the listed keys; the first key holding an array stops the
     * search even when that array is empty, which gives an empty list. Object values are searched
     * with extractArray and only a non-empty result counts.
     */
    private List<OcsLogisticsItemRespDto> extractDetailItems(JSONObject detail, String defaultResultNo) {
        JSONArray array = null;
        String[] arrayKeys = {"data", "items", "itemList", "details", "detailList", "records", "products", "skuList",
                "goodsList"};
        for (String key : arrayKeys) {
            Object value = detail.get(key);
            if (value instanceof JSONArray) {
                array = (JSONArray) value;
                break;
            }
            if (value instanceof JSONObject) {
                JSONArray nested = extractArray(((JSONObject) value).toJSONString());
                if (!nested.isEmpty()) {
                    array = nested;
                    break;
                }
            }
        }
        // If no array was found but the detail itself carries an item number, long code or sku
        // code, the detail is taken as the only item, so a flat single-item reply still yields one
        // entry.
        if (array == null
                && StringUtils.isNotBlank(firstNonBlank(detail, "trOrderItemNo", "tr_order_item_no", "longCode",
                "skuCode"))) {
            array = new JSONArray();
            array.add(detail);
        }
        if (array == null || array.isEmpty()) {
            return Collections.emptyList();
        }

        List<OcsLogisticsItemRespDto> items = new ArrayList<OcsLogisticsItemRespDto>();
        for (int index = 0; index < array.size(); index++) {
            JSONObject source = array.getJSONObject(index);
            if (source != null) {
                items.add(toDetailItem(source, defaultResultNo));
            }
        }
        return items;
    }

    /**
     * Each field takes the first non-blank of its alias keys, and date fields that fail to parse
     * become null instead of failing the call.
     */
    private OcsLogisticsItemRespDto toDetailItem(JSONObject source, String defaultResultNo) {
        OcsLogisticsItemRespDto item = new OcsLogisticsItemRespDto();
        item.setTrOrderItemNo(
                firstNonBlank(source, "trOrderItemNo", "tr_order_item_no", "longCode", "skuCode"));
        item.setProductCode(firstNonBlank(source, "productCode", "itemCode", "goodsCode"));
        item.setProductName(firstNonBlank(source, "productName", "itemName", "goodsName"));
        item.setSpec(firstNonBlank(source, "spec", "skuName", "specification"));
        item.setBarcode(firstNonBlank(source, "barcode", "barCode", "bar_code"));
        item.setDeliveryTime(parseDate(
                firstNonBlank(source, "deliveryTime", "shipTime", "sendTime", "createTime")));
        item.setBatchNo(firstNonBlank(source, "batchNo", "batch", "lotNo", "mainBatchNo"));
        item.setChildBatchNo(firstNonBlank(source, "childBatchNo", "subBatchNo", "child_batch_no"));
        item.setProductionDate(parseDate(firstNonBlank(source, "productionDate", "produceTime", "mainProductionDate")));
        item.setExpiryDate(parseDate(firstNonBlank(source, "expiryDate", "expireTime", "validDate", "mainExpiryDate")));
        item.setChildProductionDate(parseDate(firstNonBlank(source, "childProductionDate", "subProductionDate")));
        item.setChildExpiryDate(parseDate(firstNonBlank(source, "childExpiryDate", "subExpiryDate")));
        item.setUnit(firstNonBlank(source, "unit", "unitName"));
        // The matching key name is looked up first so the value can be read through getInteger,
        // which converts it; for example {"num":"3"} picks "num" and gives 3.
        item.setQty(source.getInteger(firstNonBlankKey(source, "qty", "quantity", "num", "shipQty", "itemNum")));
        item.setResultNo(StringUtils.defaultIfBlank(
                firstNonBlank(source, "resultNo", "consignmentNo"), defaultResultNo));
        item.setUrl(firstNonBlank(source, "url", "reportResultUrl", "fileUrl"));
        return item;
    }

    /**
     * getString renders non-string values as text, so numbers count as present; whitespace-only
     * values are skipped, and null is returned when no key has a value.
     */
    private String firstNonBlank(JSONObject source, String... keys) {
        for (String key : keys) {
            String value = source.getString(key);
            if (StringUtils.isNotBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Uses the same rule as firstNonBlank but returns the matching key rather than its value, for
     * callers that need a typed getter.
     */
    private String firstNonBlankKey(JSONObject source, String... keys) {
        for (String key : keys) {
            if (source.containsKey(key) && StringUtils.isNotBlank(source.getString(key))) {
                return key;
            }
        }
        return null;
    }

    /**
     * Tries the patterns in order with a new SimpleDateFormat each time, since that class holds
     * parse state and is not thread-safe. parse reads from the start of the text and may ignore
     * trailing characters, so extra text after a recognised form can still parse. A value like
     * yyyy-MM-ddTHH:mm:ss fails the first pattern at the T and matches the second. If no pattern
     * fits, a warning is logged and null is returned.
     */
    private Date parseDate(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        String[] patterns = new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern).parse(value);
            } catch (ParseException ignore) {
                // try next pattern
            }
        }
        log.warn("解析OCS时间失败，value={}", value);
        return null;
    }
}
