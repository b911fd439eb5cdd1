package com.tencent.cloud.apisign.core.ui;

import java.util.concurrent.ExecutorService;

/**
 * Plain holder for three collaborators: a fetcher, an executor and a
 * main-thread handler.
 */
public final class ServiceBundle {

    /**
     * Fields are assigned as given; null collaborators are accepted.
     */
    public final CdnFetcher config;
    public final ExecutorService                   executor;
    public final MainHandlerHolder main;

    public ServiceBundle(CdnFetcher config,
                  ExecutorService executor,
                  MainHandlerHolder main) {
        this.config   = config;
        this.executor = executor;
        this.main     = main;
    }
}
