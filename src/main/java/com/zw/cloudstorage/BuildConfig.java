package com.zw.cloudstorage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zw.cloudstorage";
  public static final String BUILD_TYPE = "release";
  public static final String SCLOUD_OSS_BUCKET_NAME = "szcycz";
  public static final String SCLOUD_OSS_POINT = "http://oss-cn-shenzhen.aliyuncs.com";
  public static final String SCLOUD_OSS_REGION = "cn-shenzhen";
  public static final String CYCLOUD_OSS_BUCKET_NAME = "xjpcycz";
  public static final String CYCLOUD_OSS_POINT = "http://oss-ap-southeast-1.aliyuncs.com";
  public static final String CYCLOUD_OSS_REGION = "ap-southeast-1";
  public static final String DEFAULT_OSS_BUCKET_NAME = "szcycz";
  public static final String DEFAULT_OSS_POINT = "http://oss-cn-shenzhen.aliyuncs.com";
  public static final String DEFAULT_OSS_REGION = "cn-shenzhen";
  public static final String HCLOUD_OSS_BUCKET_NAME = "hdwificam";
  public static final String HCLOUD_OSS_POINT = "http://oss-cn-hongkong.aliyuncs.com";
  public static final String HCLOUD_OSS_REGION = "cn-hongkong";
}
