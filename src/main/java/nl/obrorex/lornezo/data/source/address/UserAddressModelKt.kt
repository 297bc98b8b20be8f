/*
 * Extension functions turn each GraphQL address result into a UserAddressModel through its
 * matching constructor. Another function converts a query result list and sorts it.
 */
@file:JvmName("UserAddressModelKt")

package nl.obrorex.lornezo.data.source.address

import com.mivovex.AddMyAccountUserAddressesMutation
import com.mivovex.EditMyAccountUserAddressesMutation
import com.mivovex.GetMyAccountUserAddressesQuery
import kotlin.comparisons.compareBy

fun GetMyAccountUserAddressesQuery.GetMyAccountUserAddress.toUserAddress() = UserAddressModel(this)

fun AddMyAccountUserAddressesMutation.CreateMyAccountUserAddress.toUserAddress() = UserAddressModel(this)

fun EditMyAccountUserAddressesMutation.UpdateMyAccountUserAddress.toUserAddress() = UserAddressModel(this)

/**
 * Booleans sort false before true, so negating each flag puts defaults first. For example, a
 * default-shipping address created later still precedes an older default-billing one. Ties fall
 * back to the earliest createDate.
 */
fun List<GetMyAccountUserAddressesQuery.GetMyAccountUserAddress>.toUserAddressListSorted(): List<UserAddressModel> =
        this.map(GetMyAccountUserAddressesQuery.GetMyAccountUserAddress::toUserAddress)
                .sortedWith(compareBy<UserAddressModel>({ !it.isDefaultShipping }, // Default shipping first
                                                        { !it.isDefaultBilling },  // Default billing first
                                                        { it.createDate }          // Oldest first
                           ))
