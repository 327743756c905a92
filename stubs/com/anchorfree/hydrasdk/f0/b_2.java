package com.anchorfree.hydrasdk.f0;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/** Stand-in for the Hydra VPN SDK's callback: a(result) on success, b(error) on failure. */
public interface b_2<T> {
    void a(T result);

    void b(HydraException e);
}
