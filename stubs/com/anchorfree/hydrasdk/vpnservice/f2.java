package com.anchorfree.hydrasdk.vpnservice;

/** Stand-in for the Hydra VPN SDK's VPN states (no registry serves the SDK). */
public enum f2 {
    IDLE, CONNECTING_VPN, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTED, PAUSED
}
