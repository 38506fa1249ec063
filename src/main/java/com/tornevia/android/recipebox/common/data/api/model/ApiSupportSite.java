/*
 * Describes one site entry from JSON, with ten nullable fields set once: name, domain, url,
 * searchUrl, desc, idx, parseType, pcMode and keywords, plus an id. The generated
 * ApiSupportSiteJsonAdapter creates it. equals and hashCode compare and fold the same ten fields
 * in declaration order, and toString prints them in that order.
 */
package com.tornevia.android.recipebox.common.data.api.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

/**
 * Ties this class to ApiSupportSiteJsonAdapter by name, in the same package.
 */
@JsonClass(generateAdapter = true)
public final class ApiSupportSite {
    public final Integer id;
    public final String name;
    public final String domain;
    public final String url;
    /**
     * Read from and written as the JSON key search_url.
     */
    public final String searchUrl;
    public final String desc;
    public final Integer idx;
    /**
     * Kept as a raw Integer, and nothing in this class interprets its values.
     */
    public final Integer parseType;
    /**
     * A boxed Boolean, so null stays distinct from false, and equals treats a null pcMode and a
     * false one as different.
     */
    public final Boolean pcMode;
    public final String keywords;

    /**
     * No checks are made; the argument order matches the adapter's constructor call.
     */
    public ApiSupportSite(
            Integer id, String name, String domain, String url,
            String searchUrl, String desc, Integer idx, Integer parseType,
            Boolean pcMode, String keywords
    ) {
        this.id = id;
        this.name = name;
        this.domain = domain;
        this.url = url;
        this.searchUrl = searchUrl;
        this.desc = desc;
        this.idx = idx;
        this.parseType = parseType;
        this.pcMode = pcMode;
        this.keywords = keywords;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true
        ;
        if (!(other instanceof ApiSupportSite)) return false
        ;
        var site = (ApiSupportSite) other;
        // areEqual: null equals null, and otherwise the values' equals decides.
        if (!Intrinsics.areEqual(id, site.id)) return false
        ;
        if (!Intrinsics.areEqual(name, site.name)) return false
        ;
        if (!Intrinsics.areEqual(domain, site.domain)) return false
        ;
        if (!Intrinsics.areEqual(url, site.url)) return false
        ;
        if (!Intrinsics.areEqual(searchUrl, site.searchUrl)) return false
        ;
        if (!Intrinsics.areEqual(desc, site.desc)) return false
        ;
        if (!Intrinsics.areEqual(idx, site.idx)) return false
        ;
        if (!Intrinsics.areEqual(parseType, site.parseType)) return false
        ;
        if (!Intrinsics.areEqual(pcMode, site.pcMode)) return false
        ;
        if (!Intrinsics.areEqual(keywords, site.keywords)) return false
        ;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=3 with every other field null gives 3*31^9, which wraps around in int; all
        // fields null gives 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (domain == null ? 0 : domain.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (searchUrl == null ? 0 : searchUrl.hashCode())) * 31;
        result = (result + (desc == null ? 0 : desc.hashCode())) * 31;
        result = (result + (idx == null ? 0 : idx.hashCode())) * 31;
        result = (result + (parseType == null ? 0 : parseType.hashCode())) * 31;
        result = (result + (pcMode == null ? 0 : pcMode.hashCode())) * 31;
        return result + (keywords == null ? 0 : keywords.hashCode());
    }

    @Override
    public String toString() {
        // Fields appear in declaration order with nulls printed as null; the helper finishes with
        // keywords and the closing parenthesis.
        StringBuilder builder = new StringBuilder("ApiSupportSite(id=").append(id).append(", name=").append(name)
                .append(", domain=").append(domain).append(", url=").append(url).append(", searchUrl=").append(searchUrl)
                .append(", desc=").append(desc).append(", idx=").append(idx).append(", parseType=").append(parseType)
                .append(", pcMode=").append(pcMode).append(", keywords=");
        return StringBuilders.appendAndBuild(keywords, ")", builder);
    }
}
