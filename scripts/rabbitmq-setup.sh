#!/bin/bash
# Starts the local RabbitMQ server (run as root) and declares the exchange and queue that the
# open-API platform's "rabbit" MQ dispatch entry (application.yml, mq.enum.config) listens on.
set -e
service rabbitmq-server start >/dev/null 2>&1 || (rabbitmq-server -detached >/dev/null 2>&1 || true)
rabbitmqctl await_startup >/dev/null
rabbitmq-plugins enable rabbitmq_management >/dev/null
for i in $(seq 1 60); do rabbitmqadmin list vhosts >/dev/null 2>&1 && break; sleep 1; done
rabbitmqadmin declare exchange name=test-price-exchange type=topic durable=true >/dev/null
rabbitmqadmin declare queue name=test-price-noticeNakadai-queue durable=true >/dev/null
