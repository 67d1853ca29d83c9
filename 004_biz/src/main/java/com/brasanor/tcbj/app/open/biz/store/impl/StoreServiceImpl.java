/*
 * Fetches pharmacy, change, detail and region data from a remote HTTP service and loads it into
 * the customer and store-area APIs. Each remote call goes through httpPost as a form POST to the
 * configured base url plus a StoreUrlEnum path. Each call except the token request carries an
 * access_token, which queryToken reads from the cache or requests with client credentials and then
 * caches. Responses are StoreDataRespDto envelopes whose status must be "1" and whose dataset JSON
 * string is parsed into the page list. initializeStore pages through the store list in queued
 * tasks, and initializeStoreArea rebuilds a province, city and district tree.
 */
package com.brasanor.tcbj.app.open.biz.store.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.store.IStoreService;
import com.brasanor.tcbj.app.open.biz.store.token.StoreTokenProperties;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.GeoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreDataRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreDetailsRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreTokenDataRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.StoreUrlEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.IStoreAreaApi;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class StoreServiceImpl implements IStoreService {

    /**
     * Messages are logged under the interface's name, not this class's.
     */
    private static final Logger logger = LoggerFactory.getLogger(IStoreService.class);

    /**
     * Base address of the remote service; each call appends a StoreUrlEnum path to it.
     */
    @Value("${yxt.store.url}")
    private String url;

    /**
     * Supplies the client id, secret and grant type sent when no cached token exists.
     */
    @Resource
    private StoreTokenProperties storeTokenProperties;

    /**
     * Receives the converted store records, by batch add in initializeStore and by sync in
     * initializePartStore.
     */
    @Resource
    private IStoreApi storeApi;
    /**
     * Receives the region list built by initializeStoreArea.
     */
    @Resource
    private IStoreAreaApi storeAreaApi;

    @Resource
    private HttpUtil httpUtil;

    /**
     * Holds the access token between calls so that not every request fetches a new one.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Cache key for the access token, used by both the read and the write in queryToken.
     */
    private static final String STORE_ACCESS_TOKEN = "STORE_ACCESS_TOKEN";

    /**
     * 获取药店基础信息
     *
     * @param dto
     * @return
     */
    @Override
    public PageInfo<StoreInfoRespDto> queryStoreList(StorePageReqDto dto) {
        logger.info("【赢销通】获取药店列表信息入参：{}", JSONObject.toJSONString(dto));
        // The request DTO is round-tripped through fastjson into a map so its fields become form
        // parameters, and the token is then added under access_token.
        Map<String, Object> map = JSONObject.parseObject(JSONObject.toJSONString(dto));
        map.put("access_token", queryToken());
        String storeUrl = url + StoreUrlEnum.STORE_LIST.getUrl();
        StoreDataRespDto storeDataRespDto = httpPost(storeUrl, map, StoreDataRespDto.class);
        logger.info("【赢销通】获取药店列表信息入参：{}", JSONObject.toJSONString(dto));
        // A null result means the body could not be read or parsed into the envelope.
        if (Objects.isNull(storeDataRespDto)) {
            throw new BizException("调用赢销通药店列表信息失败");
        }
        logger.info("【赢销通】获取药店列表信息url: {}, {}", storeUrl, JacksonUtil.toJson(storeDataRespDto));
        // Any status other than "1" is a refusal by the service, and its message becomes the
        // exception text.
        if (!Objects.equals("1", storeDataRespDto.getStatus())) {
            throw new BizException(storeDataRespDto.getMessage());
        }

        PageInfo<StoreInfoRespDto> pageInfo = new PageInfo<>();
        // Page number, size, total and page count come from the envelope's string fields; the rows
        // arrive as a JSON string in dataset and are parsed separately.
        getPageInfo(storeDataRespDto, pageInfo);
        ArrayList<StoreInfoRespDto> storeInfoRespDtos = JSON.parseObject(storeDataRespDto.getDataset(), new TypeReference<ArrayList<StoreInfoRespDto>>() {
        });
        pageInfo.setList(storeInfoRespDtos);
        return pageInfo;
    }

    /**
     * Converts the envelope's string counters to numbers and derives the page count by ceiling
     * division. For example, total "45" with pageSize "10" gives 45 / 10 = 4, plus 1 for the
     * remainder 5, so 5 pages. A non-numeric field throws NumberFormatException, and a pageSize of
     * "0" throws ArithmeticException.
     */
    private void getPageInfo(StoreDataRespDto result, PageInfo<StoreInfoRespDto> pageInfo) {
        int pageSize = Integer.parseInt(result.getPageSize());
        pageInfo.setPageNum(Integer.parseInt(result.getPageNo()));
        pageInfo.setPageSize(pageSize);
        int total = Integer.parseInt(result.getTotal());
        pageInfo.setPages(total % pageSize == 0 ? total / pageSize : total / pageSize + 1);
        pageInfo.setTotal(total);
    }

    /**
     * 获取最近变更药店基础信息
     *
     * @param dto
     * @return
     */
    @Override
    public PageInfo<StoreInfoRespDto> queryStoreChangeList(StorePageReqDto dto) {
        logger.info("【赢销通】获取药店最近变更信息入参：{}", JSONObject.toJSONString(dto));
        Map<String, Object> map = JSONObject.parseObject(JSONObject.toJSONString(dto));
        map.put("access_token", queryToken());
        // Same flow as queryStoreList, sent to the STORE_CHANGE_LIST path, and the page count
        // again comes from getPageInfo.
        String storeChangeUrl = url + StoreUrlEnum.STORE_CHANGE_LIST.getUrl();
        StoreDataRespDto result = httpPost(storeChangeUrl, map, StoreDataRespDto.class);
        if (Objects.isNull(result)) {
            throw new BizException("调用赢销通药店最近变更失败");
        }
        logger.info("【赢销通】获取药店最近变更信息url: {}, {}", storeChangeUrl, JSONObject.toJSONString(result));
        if (!Objects.equals("1", result.getStatus())) {
            throw new BizException(result.getMessage());
        }

        PageInfo<StoreInfoRespDto> pageInfo = new PageInfo<>();
        getPageInfo(result, pageInfo);
        ArrayList<StoreInfoRespDto> storeInfoRespDtos = JSON.parseObject(result.getDataset(), new TypeReference<ArrayList<StoreInfoRespDto>>() {
        });
        pageInfo.setList(storeInfoRespDtos);
        return pageInfo;
    }

    /**
     * 获取药店详细信息
     *
     * @param dto
     * @return
     */
    @Override
    public PageInfo<StoreDetailsRespDto> queryStoreDetails(StoreDetailsReqDto dto) {
        logger.info("【赢销通】获取药店详细信息入参：{}", JSONObject.toJSONString(dto));
        // A JSONObject is also a Map, so it can be passed straight to httpPost.
        JSONObject map = JSONObject.parseObject(JSONObject.toJSONString(dto));
        map.put("access_token", queryToken());
        String storeDetailsUrl = url + StoreUrlEnum.STORE_DETAILS.getUrl();
        StoreDataRespDto result = httpPost(storeDetailsUrl, map, StoreDataRespDto.class);
        if (Objects.isNull(result)) {
            throw new BizException("调用赢销通药店详情失败");
        }
        logger.info("【赢销通】获取药店详细信息url: {}, {}", storeDetailsUrl, JSONObject.toJSONString(result));
        if (!Objects.equals("1", result.getStatus())) {
            throw new BizException(result.getMessage());
        }

        PageInfo<StoreDetailsRespDto> pageInfo = new PageInfo<>();
        // Unlike the list queries, only page number, size and total are set here; the page count
        // stays at PageInfo's default.
        pageInfo.setPageNum(Integer.parseInt(result.getPageNo()));
        pageInfo.setPageSize(Integer.parseInt(result.getPageSize()));
        pageInfo.setTotal(Long.parseLong(result.getTotal()));
        ArrayList<StoreDetailsRespDto> storeRespDtos = JSON.parseObject(result.getDataset(), new TypeReference<ArrayList<StoreDetailsRespDto>>() {
        });
        pageInfo.setList(storeRespDtos);
        return pageInfo;
    }

    /**
     * 获取access_token，优先读取缓存
     *
     * @return
     */
    @Override
    public String queryToken() {

        // A non-empty cached token is returned without any network call; a null or empty one falls
        // through to a new request.
        String cacheToken = cacheService.getCache(STORE_ACCESS_TOKEN, String.class);
        if (StringUtils.isNotEmpty(cacheToken)) {
            return cacheToken;
        }

        String tokenUrl = url + StoreUrlEnum.STORE_TOKEN.getUrl();
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", storeTokenProperties.getClientId());
        map.put("client_secret", storeTokenProperties.getClientSecret());
        map.put("grant_type", storeTokenProperties.getGrantType());
        StoreTokenDataRespDto result = httpPost(tokenUrl, map, StoreTokenDataRespDto.class);
        logger.info("【赢销通】token响应为空: {}", Objects.isNull(result));
        if (Objects.isNull(result)) {
            throw new BizException("【赢销通】获取token信息失败");
        }
        // The token endpoint reports failure by leaving accessToken empty, and its
        // errorDescription becomes the exception message.
        if (StringUtils.isEmpty(result.getAccessToken())) {
            throw new BizException(result.getErrorDescription());
        }
        cacheToken = result.getAccessToken();
        // The new token is stored under STORE_ACCESS_TOKEN with the response's expiresIn value
        // passed to the cache, so later calls reuse it while the cache holds it.
        cacheService.setCache(STORE_ACCESS_TOKEN, cacheToken, result.getExpiresIn());
        return cacheToken;
    }

    /**
     * 获取省地市区县，邮政编码，区号等对应的行政区域信息
     *
     * @return
     */
    @Override
    public PageInfo<GeoRespDto> queryGeo() {
        Map<String, Object> map = new HashMap<>();
        // Only the token is sent, with no paging fields; initializeStoreArea treats the single
        // returned page as the whole region list.
        map.put("access_token", queryToken());
        String storeDetailsUrl = url + StoreUrlEnum.GEO.getUrl();
        StoreDataRespDto result = httpPost(storeDetailsUrl, map, StoreDataRespDto.class);
        if (Objects.isNull(result)) {
            throw new BizException("调用赢销通地理区域信息失败");
        }
        logger.info("【赢销通】获取地理区域信息url: {}, {}", storeDetailsUrl, JSONObject.toJSONString(result));
        if (!Objects.equals("1", result.getStatus())) {
            throw new BizException(result.getMessage());
        }

        PageInfo<GeoRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(Integer.parseInt(result.getPageNo()));
        pageInfo.setPageSize(Integer.parseInt(result.getPageSize()));
        pageInfo.setTotal(Long.parseLong(result.getTotal()));
        ArrayList<GeoRespDto> storeRespDtos = JSON.parseObject(result.getDataset(), new TypeReference<ArrayList<GeoRespDto>>() {
        });
        pageInfo.setList(storeRespDtos);
        return pageInfo;
    }

    @Override
    public void initializeStore(Integer pageSize) {
        // This one-row request only learns the total count; the real pages are fetched later with
        // the caller's pageSize.
        StorePageReqDto dto = new StorePageReqDto();
        dto.setPageNo(1);
        dto.setPageSize(1);

        PageInfo<StoreInfoRespDto> storeInfoRespDtoPageInfo = queryStoreList(dto);

        if (ObjectUtils.isEmpty(storeInfoRespDtoPageInfo)) {
            logger.error("查询异常");
        }
        logger.info("需要同步的数据：{}", storeInfoRespDtoPageInfo.getTotal());


        if (ObjectUtils.isNotEmpty(storeInfoRespDtoPageInfo.getTotal()) && storeInfoRespDtoPageInfo.getTotal() > 0L) {

            // 按页大小向上取整得到需要执行的页数
            int time = new BigDecimal(storeInfoRespDtoPageInfo.getTotal()).divide(new BigDecimal(pageSize), 0,
                    BigDecimal.ROUND_CEILING).intValue();

            // For a total of 2501 and pageSize 500, 2501 / 500 = 5.002 rounds up to time = 6, so
            // pages 1 to 6 are queued.
            logger.info("执行次数：{}", time);

            for (int i = 1; i <= time; i++) {
                logger.info("执行步骤：{}", i);

                // Copied into a local so the lambda captures a fixed page number, since the loop
                // variable changes and cannot be captured.
                int page = i;
                // Each page is handed to ExecutorUtils.execute, and the loop neither waits for nor
                // collects the tasks.
                ExecutorUtils.execute(() -> {
                    logger.info("异步执行：{}=={}", page, pageSize);
                    try {
                        StorePageReqDto reqDto = new StorePageReqDto();
                        reqDto.setPageNo(page);
                        reqDto.setPageSize(pageSize);
                        // Each task repeats the list query with its own page number and size, then
                        // fetches details store by store.
                        List<StoreReqDto> storeReqDtoList = queryStoreAndDetail(reqDto);
                        if (CollectionUtil.isNotEmpty(storeReqDtoList)) {
//                    商店新增
                            storeApi.addStoreBatch(storeReqDtoList);
                            // The ids are collected only after addStoreBatch has returned, so area
                            // codes are filled for stores already added.
                            List<String> collect = storeReqDtoList.stream().map(StoreReqDto::getStoreId).collect(Collectors.toList());
//                    根据商店id填充商店区域编码
                            storeApi.fillStoreAreaCode(collect);
                        }
                    } catch (Exception e) {
                        // A failure is caught per page, so one bad page does not stop the other
                        // queued pages; that page's stores are simply not added.
                        logger.error(e.getMessage(), e);
                    }
                });
            }
        }

        logger.info("执行结束");
    }

    /**
     * Sends map as a UTF-8 form body; every value must be non-null because it is turned into text
     * with toString.
     */
    public <T> T httpPost(String url, Map<String, Object> map, Class<T> clazz) {
        List<NameValuePair> params = Lists.newArrayList();
        Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> en = it.next();
            String key = en.getKey();
            params.add(new BasicNameValuePair(key, en.getValue().toString()));
        }
        HttpPost httppost = new HttpPost(url);
        httppost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        HttpResponse response = null;
        // A new client is built for each call and closed on both the error path and the normal
        // path.
        HttpClient httpClient = HttpClientBuilder.create().build();
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            response = httpClient.execute(httppost);
        } catch (IOException e) {
            // A connection or I/O failure closes the client and is rethrown as BizException
            // carrying the cause's message.
            logger.error("【赢销通】请求失败: {}", url, e);
            HttpClientUtils.closeQuietly(httpClient);
            throw new BizException("【赢销通】请求失败: " + e.getMessage());
        }

        assert response != null;
        HttpEntity httpEntity = response.getEntity();
        String result = null;
        try {
            result = EntityUtils.toString(httpEntity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Response and client are closed whether or not the body was read.
            HttpClientUtils.closeQuietly(response);
            HttpClientUtils.closeQuietly(httpClient);
        }
        // If reading the body failed, result stays null and fastjson returns null for it, which
        // each caller reports as a failed call.
        return JSONObject.parseObject(result, clazz);

    }

    @Override
    public void initializeStoreArea() {
        logger.info("请求开始初始化赢销通区域数据");
        PageInfo<GeoRespDto> geoRespDtoPageInfo = queryGeo();
        // A missing page or an empty list ends the job without calling initStoreArea.
        if (ObjectUtils.isEmpty(geoRespDtoPageInfo) || CollectionUtil.isEmpty(geoRespDtoPageInfo.getList())) {
            logger.info("初始化赢销通区域数据结算，暂无数据需要同步");
            return;
        }
        List<GeoRespDto> errorGeoList = new ArrayList<>();
        List<StoreAreaReqDto> areaReqDtoList = new ArrayList<>();
        Map<String, GeoRespDto> provinceMaps = new HashMap<>();
        Map<String, GeoRespDto> cityMaps = new HashMap<>();
        geoRespDtoPageInfo.getList().forEach(geo -> {
            // i counts the nested levels that have both code and name: 1 for the province, 2 when
            // the city is also complete, and 3 when the district is too. A lower level is only
            // checked when the level above it passed.
            int i = 0;
            if (StringUtils.isNotEmpty(geo.getProvinceCode()) && StringUtils.isNotEmpty(geo.getProvinceName())) {
                // Keyed by code, so when codes repeat, the last row wins and supplies the name.
                provinceMaps.put(geo.getProvinceCode(), geo);
                i++;
                if (StringUtils.isNotEmpty(geo.getCityCode()) && StringUtils.isNotEmpty(geo.getCityName())) {
                    cityMaps.put(geo.getCityCode(), geo);
                    i++;
                    if (StringUtils.isNotEmpty(geo.getDistrictCode()) && StringUtils.isNotEmpty(geo.getDistrictName())) {
                        StoreAreaReqDto storeArea = new StoreAreaReqDto();
                        storeArea.setCode(geo.getDistrictCode());
                        storeArea.setName(geo.getDistrictName());
                        storeArea.setLevel(StoreAreaLevelEnum.DISTRICT.getCode());
                        // Districts are added straight to the list, with their city code as
                        // parent.
                        storeArea.setParentCode(geo.getCityCode());
                        areaReqDtoList.add(storeArea);
                        i++;
                    }
                }
            }
            // A row is flagged when it has a city code but i is below 2, a district code but i is
            // below 3, or no complete province. For example, a province code and name plus a city
            // code without a city name gives i = 1, so the row is flagged, yet its province was
            // still recorded.
            if ((ObjectUtils.isNotEmpty(geo.getCityCode()) && i < 2)
                    || (ObjectUtils.isNotEmpty(geo.getDistrictCode()) && i < 3)
                    || i == 0) {
                errorGeoList.add(geo);
            }
        });
        // Provinces are appended after the districts, with parent code "0" as the root.
        provinceMaps.forEach((k, v) -> {
            StoreAreaReqDto storeArea = new StoreAreaReqDto();
            storeArea.setCode(k);
            storeArea.setName(v.getProvinceName());
            storeArea.setLevel(StoreAreaLevelEnum.PROVINCE.getCode());
            storeArea.setParentCode("0");
            areaReqDtoList.add(storeArea);
        });
        cityMaps.forEach((k, v) -> {
            StoreAreaReqDto storeArea = new StoreAreaReqDto();
            storeArea.setCode(k);
            storeArea.setName(v.getCityName());
            storeArea.setLevel(StoreAreaLevelEnum.CITY.getCode());
            // A city's parent is the province code of the last row stored for that city code.
            storeArea.setParentCode(v.getProvinceCode());
            areaReqDtoList.add(storeArea);
        });
        // The second count is the number of area entries built (districts plus distinct provinces
        // and cities), not source rows, so it need not equal the total minus the errors.
        logger.info("总数据为：{}，可以同步的数据为：{}，异常数据为：{}", geoRespDtoPageInfo.getList().size(), areaReqDtoList.size(), errorGeoList.size());
        // The whole list goes in one call, including areas taken from rows also counted as errors.
        storeAreaApi.initStoreArea(areaReqDtoList);
    }

    @Override
    public String initializePartStore(StorePageReqDto dto) {
        // Unlike initializeStore, this handles only the page described by dto, in the calling
        // thread, and passes it to syncStore rather than addStoreBatch.
        List<StoreReqDto> storeReqDtoList = queryStoreAndDetail(dto);
        if (CollectionUtil.isEmpty(storeReqDtoList)) {
            return "无数据需要同步";
        }
        //保存客户同步数据信息
        storeApi.syncStore(storeReqDtoList);
        // The return value is a message for the caller with the count of records synced.
        return "同步完成，共计：" + storeReqDtoList.size();
    }

    @Override
    public List<StoreReqDto> queryStoreAndDetail(StorePageReqDto dto) {
        logger.info("获取药店基础数据及详细数据：{}", JSON.toJSONString(dto));
        // Failures of the list query propagate as BizException; an empty page returns an empty
        // list.
        PageInfo<StoreInfoRespDto> pageInfo = queryStoreList(dto);
        if (Objects.isNull(pageInfo)) {
            throw new BizException("获取药店数据异常");
        }
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            logger.info("没有药店数据");
            return new ArrayList<>();
        }
        List<StoreReqDto> storeReqDtoList = new ArrayList<>();
        // One request object is reused for all stores, and only its storeId is overwritten before
        // each detail call.
        StoreDetailsReqDto storeDetailsParams = new StoreDetailsReqDto();
        pageInfo.getList().forEach(storeBase -> {
            StoreReqDto storeReqDto = new StoreReqDto();
            // Base fields are copied first so the detail record copied next can overlay them.
            CubeBeanUtils.copyProperties(storeReqDto, storeBase);
            if (StringUtils.isNotEmpty(storeBase.getStoreId())) {
                storeDetailsParams.setStoreId(storeBase.getStoreId());
                // One remote detail call per store, each with its own token lookup, so a page of N
                // stores makes N detail calls after the list call.
                PageInfo<StoreDetailsRespDto> storeDetailsRespDtoPageInfo = queryStoreDetails(storeDetailsParams);
                if (ObjectUtils.isNotEmpty(storeDetailsRespDtoPageInfo) && CollectionUtil.isNotEmpty(storeDetailsRespDtoPageInfo.getList())) {
                    // Only the first detail record is used; any others are ignored.
                    CubeBeanUtils.copyProperties(storeReqDto, storeDetailsRespDtoPageInfo.getList().get(0));
                    // isChain and isInsurance become "是" when the trimmed value is "1" and "否" for
                    // anything else, empty included. This only happens when details were found;
                    // otherwise the base values stay as copied.
                    if (StringUtils.isNotEmpty(storeReqDto.getIsChain()) && storeReqDto.getIsChain().trim().equals("1")) {
                        storeReqDto.setIsChain("是");
                    } else {
                        storeReqDto.setIsChain("否");
                    }

                    if (StringUtils.isNotEmpty(storeReqDto.getIsInsurance()) && storeReqDto.getIsInsurance().trim().equals("1")) {
                        storeReqDto.setIsInsurance("是");
                    } else {
                        storeReqDto.setIsInsurance("否");
                    }
                }
            }
            // Stores without a storeId or without details are still returned, carrying base fields
            // only.
            storeReqDtoList.add(storeReqDto);
        });

        return storeReqDtoList;
    }

    @Deprecated
    private StoreReqDto buildStoreDto(StoreInfoRespDto storeBase, List<StoreDetailsRespDto> storeDetails) {
        StoreReqDto storeReqDto = new StoreReqDto();
        if (ObjectUtils.isNotEmpty(storeBase)) {
            CubeBeanUtils.copyProperties(storeReqDto, storeBase);
        }
        if (CollectionUtil.isNotEmpty(storeDetails)) {
            CubeBeanUtils.copyProperties(storeReqDto, storeDetails.get(0));
        }
        return storeReqDto;
    }


}
