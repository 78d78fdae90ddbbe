package com.elneren.remotedevice.javacompat
