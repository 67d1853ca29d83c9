/*
 * Drives the dispatch and redirect processors across RabbitMQ. Some tests post to the MQ endpoint
 * and receive the forwarded message from a queue they declared. Others publish to the broker, or
 * call DispatchMessageListener directly, and wait for a processor registered through
 * CommonsMqHelper to see the message. Delivery happens on other threads, so results are gathered
 * in CopyOnWriteArrayList, polled with eventually, and received with a timeout.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ThirdRedirectProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.DispatchMessageListener;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;
import com.brasanor.tcbj.app.open.biz.mq.send.CustomerUpdatePushCspProcessor;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * The open-API platform's processors that reach RabbitMQ (the real server on this machine): the
 * dispatch entries of mq.enum.config, and the customer update pushed to the CSP.
 */
class OpenMqRabbitTest extends PlatformTestBase {

    @Autowired
    private AmqpAdmin amqpAdmin;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    /**
     * Called directly where the test needs the returned MessageResponse rather than a side effect.
     */
    @Autowired
    private CustomerUpdatePushCspProcessor customerUpdatePushCspProcessor;

    /**
     * Handed to a ThirdRedirectProcessor built by hand, so the redirect sends through the
     * platform's own MQ service bean.
     */
    @Autowired
    private ICommonsMqService commonsMqService;

    /** A fresh queue that gets what the exchange is sent under the routing key. */
    private String listen(String exchange, String routingKey) {
        TopicExchange topic = new TopicExchange(exchange);
        amqpAdmin.declareExchange(topic);
        // declareQueue() with no arguments makes a broker-named, exclusive, auto-delete queue, so
        // each call gets its own queue. It is bound before anything is sent, because a topic
        // exchange drops messages for which no queue is bound.
        Queue queue = amqpAdmin.declareQueue();
        Binding binding = BindingBuilder.bind(queue).to(topic).with(routingKey);
        amqpAdmin.declareBinding(binding);
        return queue.getName();
    }

    @Test
    void aliyunEntryIsRedirectedToRabbitAndLogged() {
        String queue = listen("tcbj-common-exchange", "tcbj-order-sync-yxy2jxc-routekey");
        String orderNo = "SO" + newId();

        // The SINGLE_TOPIC entry for this tag is expected to be forwarded to tcbj-common-exchange
        // under the routing key bound above.
        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/to-yxy-deliver-order-inform", JSON.parseObject("{\"orderNo\":\"" + orderNo + "\"}"));

        // receive waits up to ten seconds and returns null on timeout, which assertNotNull turns
        // into a failure.
        Message got = rabbitTemplate.receive(queue, 10_000);
        assertNotNull(got);
        assertEquals(orderNo, JSON.parseObject(new String(got.getBody(), StandardCharsets.UTF_8)).getString("orderNo"));
        // The forwarded message's id is searched for inside the op_mq_log row's message text, and
        // that row must name the exchange as its send_consumer.
        String messageId = got.getMessageProperties().getMessageId();
        assertEquals("tcbj-common-exchange", jdbc.queryForObject(
                "SELECT send_consumer FROM op_mq_log WHERE receive_tag = 'to-yxy-deliver-order-inform' AND message LIKE ?",
                String.class, "%" + messageId + "%"));
    }

    @Test
    void rabbitEntryIsRedirectedToItsTargetTag() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // The processor runs on a consumer thread while the test thread reads the list, hence
        // CopyOnWriteArrayList.
        IMessageProcessor<String> target = message -> {
            received.add(message);
            return MessageResponse.SUCCESS;
        };
        CommonsMqHelper.addProcessor("SINGLE_TOPIC", "test", "to-yxy-update-price-inform", "single", target);
        String tenant = "T" + newId();
        // Waits until something consumes from the dispatch queue, so the message published below
        // is not sent before a listener is attached.
        eventually(() -> assertTrue(amqpAdmin.getQueueInfo("test-price-noticeNakadai-queue").getConsumerCount() > 0));

        MessageProperties properties = new MessageProperties();
        properties.setContentType("application/json");
        // Published straight to the broker as JSON; the dispatch entry for this queue must
        // redirect it to the SINGLE_TOPIC tag registered above.
        rabbitTemplate.send("test-price-exchange", "test-price-noticeNakadai-routing",
                new Message(("{\"tenantId\":\"" + tenant + "\"}").getBytes(StandardCharsets.UTF_8), properties));

        eventually(() -> assertTrue(received.stream().anyMatch(m -> m.contains(tenant)), "not redirected: " + received));
    }

    @Test
    void rabbitEntryBoundWithWildcardsReachesItsProcessor() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // A tag unique to this run keeps this processor apart from any other registered under
        // SINGLE_TOPIC.
        String tag = "wildcard-inform-" + newId();
        CommonsMqHelper.addProcessor("SINGLE_TOPIC", "test", tag, "single", (IMessageProcessor<String>) m -> {
            received.add(m);
            return MessageResponse.SUCCESS;
        });
        MqDispatchRegistryVo vo = new MqDispatchRegistryVo();
        vo.setTargetTopic("SINGLE_TOPIC");
        vo.setTargetTag(tag);
        String queue = "Q" + newId();
        // The key pairs the queue with a wildcard pattern. Under topic rules, the routing key set
        // below, price.store.notice, matches price.*.notice.#: store fills the star and the hash
        // matches no words. The test expects the listener to find the processor through that match
        // even though the key differs from the pattern.
        DispatchMessageListener.addProcessor(DispatchMessageListener.handleKey(queue, "price.*.notice.#"), new ThirdRedirectProcessor(commonsMqService, vo));
        MessageProperties properties = new MessageProperties();
        // onMessage is called without a broker, so the consumer queue and received routing key
        // that a delivery would carry are set by hand.
        properties.setConsumerQueue(queue);
        properties.setReceivedRoutingKey("price.store.notice");

        new DispatchMessageListener().onMessage(new Message("{\"tenantId\":\"T1\"}".getBytes(StandardCharsets.UTF_8), properties));

        eventually(() -> assertTrue(received.stream().anyMatch(m -> m.contains("T1")), received.toString()));
    }

    @Test
    void customerUpdateIsPushedToTheCspExchange() throws Exception {
        String queue = listen("test-common-exchange", "test-basedata-sync-yxy2jxc-routekey");
        String customer = "C" + newId();
        // The reply maps onto the pushed content as follows: thirdPartyId becomes customerId,
        // thirdParentPartyId becomes tenantId, name becomes shortName and sortCustomerCode becomes
        // helpcode.
        answers("ICustomerQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"id\":7,\"thirdPartyId\":\"" + customer
                + "\",\"thirdParentPartyId\":\"TP\",\"name\":\"Shop\",\"sortCustomerCode\":\"H1\"}}");

        call(HttpMethod.POST, "/stubs/mq/-/CUSTOMER_UPDATE_PUBLISH", JSON.parseObject("{\"id\":7}"));

        Message got = rabbitTemplate.receive(queue, 10_000);
        assertNotNull(got);
        JSONObject pushed = JSON.parseObject(new String(got.getBody(), StandardCharsets.UTF_8));
        assertEquals("import-basedata-tenant-customer-rel", pushed.getString("method"));
        JSONObject content = pushed.getJSONObject("content");
        assertEquals(customer, content.getString("customerId"));
        assertEquals("TP", content.getString("tenantId"));
        assertEquals("Shop", content.getString("shortName"));
        assertEquals("H1", content.getString("helpcode"));
    }

    @Test
    void customerUpdateFailsWhenTheCustomerLookupFails() throws Exception {
        // A reply that is not JSON makes the customer lookup fail; the processor is called
        // directly so its ERROR result can be checked.
        answers("ICustomerQueryApi", "queryById", "unavailable");

        assertSame(MessageResponse.ERROR, customerUpdatePushCspProcessor.process("{\"id\":7}"));
    }
}
